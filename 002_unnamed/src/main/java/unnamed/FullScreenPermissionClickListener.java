/*
 * Handles a click on the full-screen notification permission dialog. A declining listener only
 * records a denial. An accepting one records the request and, on API level 34 and above, opens the
 * system page that manages full-screen intent use for this app's package. Both paths record
 * against the source tag voip_settings_view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.permissions.PermissionsHandler;

public final class FullScreenPermissionClickListener implements DialogInterface.OnClickListener {
    /** False for the button that declines: the click then counts one denial. */
    public final boolean accept;

    /**
     * The no-argument form builds an accepting listener.
     */
    public FullScreenPermissionClickListener() {
        this(true);
    }

    public FullScreenPermissionClickListener(boolean accept) {
        this.accept = accept;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (!accept) {
            PermissionsHandler.getInstance().incrementDenialCount(PermissionsHandler.EvrizoPermissions.FullScreenNotification, "voip_settings_view");
            return;
        }
        PermissionsHandler permissionsHandler = PermissionsHandler.getInstance();
        PermissionsHandler.EvrizoPermissions evrizoPermissions = PermissionsHandler.EvrizoPermissions.FullScreenNotification;
        permissionsHandler.onPermissionRequested(evrizoPermissions, "voip_settings_view");
        // Below API 34 no settings page is opened; only the request is recorded.
        if (Build.VERSION.SDK_INT >= 34) {
            Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
            Intent intentFlags = intent.setData(Uri.fromParts("package", EvrizoApplication.Companion.getAppContext().getPackageName(), null)).addFlags(1350565888);
            try {
                EvrizoApplication.Companion.getAppContext().startActivity(intentFlags);
            } catch (ActivityNotFoundException e) {
                AppLogger.error("PermissionsHandler", e.getMessage());
            }
        }
    }
}
