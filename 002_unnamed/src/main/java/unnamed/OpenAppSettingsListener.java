/*
 * Dismisses the clicked dialog, null-checks the PermissionsHandler instance, then calls its static
 * openAppSettings.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionsHandler;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionsHandler.getInstance().getClass();
        PermissionsHandler.openAppSettings();
    }
}
