/*
 * Queues one group membership row per group title of the contact into a contacts batch. Any group
 * that is missing is first created under the storage's account. Group lookup and group creation go
 * directly to the contacts provider, while membership rows are only added to the batch sink. As a
 * result, each group row id exists before the batch is applied. The raw contact is referenced
 * either by a known id or by a back reference into the batch.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

import java.util.Iterator;

public final class GroupMembershipSync extends BaseContactsOperation implements ContactsOperationApplier {

    @Override
    public void applyOperations(BatchOperationSink batchOperationSink) throws ContactsStorageException {
        Iterator<String> iterator = this.contactData.groupTitles.iterator();
        while (iterator.hasNext()) {
            String title = iterator.next();
            ContactsStorage contactsStorage = (ContactsStorage) this.storage;
            // A null result means no group with this title exists yet.
            LongKeyedTask group = contactsStorage.findGroupIdByTitle(title);
            if (group == null) {
                // No local group with this title yet: create it under the sync account
                ContactGroupData contactGroupData = new ContactGroupData();
                contactGroupData.title = title;
                group = new LongKeyedTask(contactsStorage, contactGroupData);
                ContentValues contentValues = new ContentValues();
                contentValues.put("account_type", contactsStorage.account.type);
                contentValues.put("account_name", contactsStorage.account.name);
                contentValues.put("title", contactGroupData.title);
                contentValues.put("notes", contactGroupData.notes);
                // Setting should_sync to true marks the new group to be synced with the account.
                contentValues.put("should_sync", (Boolean) true);
                try {
                    // The insert runs at once instead of in the batch because the membership row
                    // needs the new group's id; a provider RemoteException is rethrown as a
                    // ContactsStorageException.
                    group.id = Long.valueOf(ContentUris.parseId(contactsStorage.provider.insert(contactsStorage.appendAccountParams(ContactsContract.Groups.CONTENT_URI), contentValues)));
                } catch (RemoteException e) {
                    throw new ContactsStorageException("Couldn't create contact group", e);
                }
            }
            long groupId = group.id.longValue();
            ContentProviderOperation.Builder newInsert = ContentProviderOperation.newInsert(getDataUri());
            Long rawContactId = this.rawContactId;
            if (rawContactId == null) {
                // The raw contact is inserted earlier in the same batch
                newInsert.withValueBackReference("raw_contact_id", 0);
            } else {
                newInsert.withValue("raw_contact_id", rawContactId);
            }
            // For a group membership row, data1 holds the row id of the group.
            newInsert.withValue("mimetype", "vnd.android.cursor.item/group_membership").withValue("data1", Long.valueOf(groupId));
            batchOperationSink.add(newInsert.build());
        }
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    public GroupMembershipSync(ContactsStorage contactsStorage, ContactGroupData contactGroupData, String fileName, String eTag) {
        super(contactsStorage, contactGroupData, fileName, eTag);
    }

    /**
     * Variant that takes an existing raw contact id instead of contact data.
     */
    public GroupMembershipSync(ContactsSettingsWriter contactsSettingsWriter, long rawContactId, String fileName, String eTag) {
        super(contactsSettingsWriter, rawContactId, fileName, eTag);
    }
}
