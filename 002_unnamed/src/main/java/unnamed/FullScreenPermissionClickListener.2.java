package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionsHandler;

/**
 * Any button click counts one denial of the full-screen notification permission, tagged with the
 * VoIP settings view.
 */
public final class FullScreenPermissionClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        PermissionsHandler.getInstance().incrementDenialCount(PermissionsHandler.EvrizoPermissions.FullScreenNotification, "voip_settings_view");
    }
}
