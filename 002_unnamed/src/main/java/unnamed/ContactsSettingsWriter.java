/*
 * Inserts contact settings rows into the Android contacts provider for one account, through the
 * given ContentProviderClient. Each insert carries the account name and type twice: once in the
 * values and once in the URI query.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

public class ContactsSettingsWriter {
    public final Account account;
    public final ContentProviderClient provider;

    public ContactsSettingsWriter(Account account, ContentProviderClient contentProviderClient) {
        this.account = account;
        this.provider = contentProviderClient;
    }

    public final Uri appendAccountParams(Uri uri) {
        // Adds the account name, the account type and caller_is_syncadapter=true to the URI, which
        // marks the call as made by a sync adapter for that account.
        return uri.buildUpon().appendQueryParameter("account_name", this.account.name).appendQueryParameter("account_type", this.account.type).appendQueryParameter("caller_is_syncadapter", "true").build();
    }

    public final void writeSettings(ContentValues contentValues) throws ContactsStorageException {
        Account account = this.account;
        // This changes the caller's ContentValues and overwrites any account columns already in
        // it.
        contentValues.put("account_name", account.name);
        contentValues.put("account_type", account.type);
        try {
            this.provider.insert(appendAccountParams(ContactsContract.Settings.CONTENT_URI), contentValues);
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't write contacts settings", e);
        }
    }
}
