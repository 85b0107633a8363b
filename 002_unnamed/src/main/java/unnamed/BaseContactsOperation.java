/*
 * Base for operations on one raw contact of the local address book. It holds the storage writer,
 * whose provider and account parameters every URI here goes through. It also holds either the
 * contact's data (first constructor) or its raw contact id (second constructor), plus the vCard
 * file name and ETag. getDataUri and delete both scope their URIs with appendAccountParams.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

/**
 * A raw contact of the local address book, known by the file name of its vCard on the server and
 * the ETag it had when stored.
 */
public abstract class BaseContactsOperation {
    public final ContactsSettingsWriter storage;
    public ContactGroupData contactData;
    public Long rawContactId;
    public String fileName;
    public String eTag;

    /**
     * For a contact known by its data: rawContactId stays null, so delete needs it to be set
     * first.
     */
    public BaseContactsOperation(ContactsSettingsWriter storage, ContactGroupData contactData, String fileName, String eTag) {
        this.storage = storage;
        this.contactData = contactData;
        this.fileName = fileName;
        this.eTag = eTag;
    }

    /**
     * For a contact already stored: contactData stays null.
     */
    public BaseContactsOperation(ContactsSettingsWriter storage, long rawContactId, String fileName, String eTag) {
        this.storage = storage;
        this.rawContactId = rawContactId;
        this.fileName = fileName;
        this.eTag = eTag;
    }

    public final Uri getDataUri() {
        return storage.appendAccountParams(ContactsContract.Data.CONTENT_URI);
    }

    /**
     * Removes the raw contact row by its id; a RemoteException is rethrown as
     * ContactsStorageException, so callers handle a single exception type.
     */
    public void delete() throws ContactsStorageException {
        try {
            storage.provider.delete(storage.appendAccountParams(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId)), null, null);
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't delete local contact", e);
        }
    }
}
