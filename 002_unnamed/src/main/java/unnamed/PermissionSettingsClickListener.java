package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

/**
 * The retry button of the contacts list's permission rationale: asks for the contacts permissions
 * again through the list's launcher.
 */
public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final ContactsListFragmentRx fragment;

    public PermissionSettingsClickListener(ContactsListFragmentRx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.permissionLauncher.launch(PermissionsHandler.getInstance().contactsPermissions);
    }
}
