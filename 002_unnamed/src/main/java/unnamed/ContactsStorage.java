/*
 * Keeps per-account contacts sync state and looks up contact groups through the
 * ContentProviderClient and Account held by the superclass. syncBundle is the in-memory state:
 * readSyncState replaces or clears it from the stored bytes, callers read or change it, and
 * writeSyncState stores it back. Changes are therefore lost unless writeSyncState runs after them.
 * Both directions convert between a Bundle and bytes by Parcel marshalling.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

public final class ContactsStorage extends ContactsSettingsWriter {
    public Bundle syncBundle = new Bundle();

    public ContactsStorage(Account account, ContentProviderClient contentProviderClient) {
        super(account, contentProviderClient);
    }

    public final LongKeyedTask findGroupIdByTitle(String str) throws ContactsStorageException {
        try {
            Cursor query = this.provider.query(appendAccountParams(ContactsContract.Groups.CONTENT_URI), new String[]{"_id"}, "title=?", new String[]{str}, null);
            try {
                // Returns null when the provider gives no cursor or no group has that title; with
                // several matches only the first row's id is used.
                if (query == null || !query.moveToNext()) {
                    return null;
                }
                return new LongKeyedTask(this, query.getLong(0));
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't find local contact group", e);
        }
    }

    public final void readSyncState() throws ContactsStorageException {
        byte[] bArr;
        // Obtained before the try so the finally recycles it even when reading throws
        // ContactsStorageException.
        Parcel obtain = Parcel.obtain();
        try {
            try {
                bArr = ContactsContract.SyncState.get(this.provider, this.account);
            } catch (RemoteException e) {
                throw new ContactsStorageException("Couldn't read contacts sync state", e);
            }
            if (bArr != null) {
                obtain.unmarshall(bArr, 0, bArr.length);
                // unmarshall leaves the read position at the end of the data, so it must be
                // rewound before readBundle.
                obtain.setDataPosition(0);
                this.syncBundle = obtain.readBundle();
                return;
            }
            // With nothing stored, the old in-memory state is cleared rather than kept.
            this.syncBundle.clear();
        } finally {
            obtain.recycle();
        }
    }

    public final void writeSyncState() throws ContactsStorageException {
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(this.syncBundle);
        byte[] marshall = obtain.marshall();
        // The Parcel can be recycled here because only the marshalled byte array is passed on.
        obtain.recycle();
        try {
            ContactsContract.SyncState.set(this.provider, this.account, marshall);
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't write contacts sync state", e);
        }
    }
}
