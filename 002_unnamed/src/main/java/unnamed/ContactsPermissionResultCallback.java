/*
 * Receives a map from each requested permission to its grant result and picks one of three
 * reactions, based on that map and the fragment's rationale state. Both refusal dialogs can't be
 * dismissed by tapping outside or pressing back, and each offers cancel next to its own action.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

import java.util.Map;

/**
 * The contacts list's answer to its contacts permission request (the R8 group DispatchCallback's
 * kind 3): granted shows the list again; refused while the system still asks explains and offers
 * to ask again; refused for good explains and offers the app's settings.
 */
public final class ContactsPermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final ContactsListFragmentRx target;

    public ContactsPermissionResultCallback(ContactsListFragmentRx target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        ContactsListFragmentRx contactsListFragmentRx = this.target;
        // Granted means no entry is false, so an empty map also counts as granted; for example,
        // READ true with WRITE false leads to the dialogs.
        if (!result.containsValue(Boolean.FALSE)) {
            // Reloads the list with the fragment's current query.
            contactsListFragmentRx.showContacts(contactsListFragmentRx.query, false);
        } else if (!contactsListFragmentRx.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")
                && !contactsListFragmentRx.shouldShowRequestPermissionRationale("android.permission.WRITE_CONTACTS")
                && !contactsListFragmentRx.shouldShowRequestPermissionRationale("android.permission.GET_ACCOUNTS")) {
            // No rationale may be shown any more: explain in a message dialog
            FragmentActivity activity = contactsListFragmentRx.getActivity();
            // getActivity is null once the fragment is detached; in that case no dialog is shown
            // and the result is dropped.
            if (activity != null) {
                // The message joins the general explanation and the settings hint with a space,
                // and the positive button's listener is built without the fragment.
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setMessage(contactsListFragmentRx.getString(R.string.contacts_permission_message) + " " + contactsListFragmentRx.getString(R.string.contacts_permission_settings_hint))
                        .setTitle(R.string.contacts_permission_title)
                        .setPositiveButton(R.string.permission_open_settings, new PermissionsDialogClickListener())
                        .setNegativeButton(android.R.string.cancel, new DoNothingClickListener())
                        .show();
            }
        } else {
            FragmentActivity activity = contactsListFragmentRx.getActivity();
            if (activity != null) {
                // Unlike in the other dialog, the positive listener here is built with the
                // fragment.
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setMessage(R.string.contacts_permission_message)
                        .setTitle(R.string.contacts_permission_title)
                        .setPositiveButton(R.string.callerid_retry, new PermissionSettingsClickListener(contactsListFragmentRx))
                        .setNegativeButton(android.R.string.cancel, new DoNothingClickListener())
                        .show();
            }
        }
    }
}
