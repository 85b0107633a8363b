/*
 * A dialog button listener whose kind chooses the action. Kind 0 only dismisses the dialog. Any
 * other kind dismisses it and then opens the app's settings screen through PermissionsHandler. The
 * clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionsHandler;

public final class PermissionDialogClickListener2 implements DialogInterface.OnClickListener {

    public final int kind;

    public PermissionDialogClickListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default: {
                dialogInterface.dismiss();
                // The singleton is fetched before the static openAppSettings call.
                PermissionsHandler.getInstance().getClass();
                PermissionsHandler.openAppSettings();
                return;
            }
            // Kind 0 drops out of the switch to the plain dismiss below.
            case 0: 
        }
        dialogInterface.dismiss();
    }
}
