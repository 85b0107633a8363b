/*
 * Dialog button handler that opens the app's settings through the permissions handler, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionsHandler;

public final class PermissionsDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PermissionsHandler.getInstance();
        PermissionsHandler.openAppSettings();
    }
}
