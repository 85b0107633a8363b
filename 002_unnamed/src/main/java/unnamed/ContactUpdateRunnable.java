package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;

/**
 * Puts a contact's list flag back after the server refused a change: a refused removal keeps the
 * contact in the list, a refused addition takes it out again.
 */
public final class ContactUpdateRunnable implements Runnable {
    public final String contactId;
    public final boolean delete;

    public ContactUpdateRunnable(String contactId, boolean delete) {
        this.contactId = contactId;
        this.delete = delete;
    }

    @Override
    public void run() {
        Context context = EvrizoApplication.getAppContext();
        Uri uri = Uri.withAppendedPath(ContactsProvider.contactsUri, contactId);
        ContentValues values = new ContentValues();
        values.put("inlist", delete ? 1 : 0);
        values.put("contactSync", "");
        context.getContentResolver().update(uri, values, null, null);
        context.getContentResolver().notifyChange(uri, null);
    }
}
