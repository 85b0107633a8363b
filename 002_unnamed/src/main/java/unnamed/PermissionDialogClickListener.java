/*
 * Dialog click handler whose kind picks one of two permission follow-ups; the clicked button index
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionEntry;
import com.evrizo.mobile.android.permissions.PermissionRequester;
import com.evrizo.mobile.android.permissions.PermissionsHandler;

/**
 * Kind 0 expects a PermissionEntry target. Any other kind expects a PermissionRequester.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionDialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PermissionEntry permissionEntry = (PermissionEntry) this.target;
                // Opens the app settings screen, then adds one Bluetooth denial for the entry's
                // requester; getClass() only checks that the singleton is non-null.
                PermissionsHandler.getInstance().getClass();
                PermissionsHandler.openAppSettings();
                PermissionsHandler.getInstance().incrementDenialCount(PermissionsHandler.EvrizoPermissions.Bluetooth, permissionEntry.requester);
                return;
            default:
                PermissionRequester permissionRequest = (PermissionRequester) this.target;
                // The dialog is dismissed before the phone permission request is launched through
                // the requester's launcher.
                dialogInterface.dismiss();
                permissionRequest.launcher.launch(PermissionsHandler.getInstance().phonePermissions);
                return;
        }
    }
}
