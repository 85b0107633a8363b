/*
 * Handles confirmation of a contact deletion dialog. It deletes the raw contact row whose id
 * matches, clears contactId and displayName on history rows that pointed to it, and notifies
 * observers of each URI after its change. It then removes the entry from ContactsManager and from
 * the fragment's list, and refreshes the fragment only when a filter other than ALL is active.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.ui.contacts.ContactsFilter;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

public final class ContactDeleteClickListener implements DialogInterface.OnClickListener {
    public final String contactId;
    public final String displayName;
    public final ContactsListFragmentRx fragment;

    public ContactDeleteClickListener(ContactsListFragmentRx contactsListFragmentRx, String str, String str2) {
        this.fragment = contactsListFragmentRx;
        this.contactId = str;
        this.displayName = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContentResolver contentResolver = ((Context) EvrizoApplication.Companion.getAppContext()).getContentResolver();
        Uri rawContactsUri = ContactsProvider.rawContactsUri;
        contentResolver.delete(rawContactsUri, "id = ?", new String[]{this.contactId});
        contentResolver.notifyChange(rawContactsUri, null);
        ContentValues contentValues = new ContentValues();
        // History rows are updated, not deleted: only their contact link and name columns are
        // overwritten, for rows whose contactId equals the deleted id.
        contentValues.put("contactId", "");
        contentValues.put("displayName", "");
        Uri historyUri = ContactsProvider.historyUri;
        contentResolver.update(historyUri, contentValues, "contactId = ?", new String[]{this.contactId});
        contentResolver.notifyChange(historyUri, null);
        ContactsManager.deleteContactEntry(this.contactId);
        this.fragment.contactList.remove(this.displayName, this.contactId);
        // With the ALL filter no refresh call is made here; under any other filter the fragment is
        // refreshed from its updated item list with true.
        if (this.fragment.getFilter() != ContactsFilter.ALL) {
            this.fragment.refresh(this.fragment.contactList.items, true);
        }
        dialogInterface.dismiss();
    }
}
