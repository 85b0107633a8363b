package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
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
      int which = this.which;
      Object target = this.target;
      switch (which) {
         case 0:
            MainFragmentActivity activity = (MainFragmentActivity) target;
            int stability = MainFragmentActivity.stability;
            SharedPreferences.Editor editor = activity.getSettings().preferences.edit();
            editor.putBoolean("emergencyMessageShown", true);
            editor.apply();
            return;
         default:
            ((SettingsDetailFragment) target).openedAppSettings = true;
            PermissionsHandler.getInstance().getClass();
            PermissionsHandler.openAppSettings();
            return;
      }
   }
}
