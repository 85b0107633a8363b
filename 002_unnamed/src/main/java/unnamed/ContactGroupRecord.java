/*
 * Wraps one group row of the local address book so it can be removed. The id constructor is for a
 * group already stored, and the data constructor for a group known only by its data, whose id
 * stays null. delete() builds the group's URI from id, adds the account parameters and deletes the
 * row through the storage's provider.
 */
package unnamed;

import android.content.ContentUris;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

/**
 * A group row of the local address book: its id once stored, and its data.
 */
public class ContactGroupRecord {
    public final ContactsSettingsWriter storage;
    public ContactGroupData data;
    public Long id;

    public ContactGroupRecord(ContactsStorage contactsStorage, long id) {
        this.storage = contactsStorage;
        this.id = id;
    }

    public ContactGroupRecord(ContactsSettingsWriter contactsSettingsWriter, ContactGroupData contactGroupData) {
        this.storage = contactsSettingsWriter;
        this.data = contactGroupData;
    }

    public final void delete() throws ContactsStorageException {
        try {
            // This needs id to be set: a null id is unboxed for withAppendedId, which throws
            // NullPointerException before the provider is called.
            storage.provider.delete(storage.appendAccountParams(ContentUris.withAppendedId(ContactsContract.Groups.CONTENT_URI, id)), null, null);
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't delete local contact group", e);
        }
    }
}
