/*
 * A dialog click handler whose action depends on the which value fixed at construction, not on the
 * button clicked. Kind 0 throws. Any other kind marks the target as a settings fragment that
 * opened app settings and then opens the app settings screen through PermissionsHandler.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Object target;

   public SettingsDialogClickListener(Object target, int which) {
      this.which = which;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int button) {
      // The button argument is ignored, so every button of the dialog does the same thing.
      int which = this.which;
      Object target = this.target;
      switch (which) {
         case 0:
            // The main screen's emergency notice, whose "emergencyMessageShown" flag this kind
            // sets, is written nowhere: nothing in the build makes this kind.
            throw new UnsupportedOperationException("MainFragmentActivity shows no emergency notice");
         default:
            ((SettingsDetailFragment) target).openedAppSettings = true;
            // The instance is fetched only to check it for null, because openAppSettings is called
            // statically.
            PermissionsHandler.getInstance().getClass();
            PermissionsHandler.openAppSettings();
            return;
      }
   }
}
