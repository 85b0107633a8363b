/*
 * Dialog click handler for two settings screens, chosen by mode. Mode 0 ticks the checkbox of a
 * SettingsDetailFragment. Any other mode treats the clicked index as a dark-mode choice on a
 * SettingsFragment. It applies the AppCompat night mode, stores the preference, refreshes the
 * summary and dismisses the dialog. It recreates the activity only if the preference changed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

public final class SettingsOptionClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int mode;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z;
        int i2 = this.mode;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                ((SettingsDetailFragment) fragment).checkBox.setChecked(true);
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                // Read before any change so the new choice can be compared with it.
                MobileConfig.DarkModePreference darkModePreference = BitmapUtils.getDarkModePreference();
                // Index 0 follows the system (night mode -1), 1 forces light (1) and 2 forces dark
                // (2). For example, with LIGHT_MODE stored, choosing index 1 leaves z false, while
                // index 2 sets it true.
                if (i != 0) {
                    if (i == 1) {
                        MobileConfig.DarkModePreference darkModePreference2 = MobileConfig.DarkModePreference.LIGHT_MODE;
                        z = darkModePreference != darkModePreference2;
                        AppCompatDelegate.setDefaultNightMode(1);
                        BitmapUtils.setDarkModePreference(darkModePreference2);
                        settingsFragment.updateDarkModeSummary();
                    } else if (i != 2) {
                        // Any other index changes nothing but still dismisses the dialog.
                        z = false;
                    } else {
                        MobileConfig.DarkModePreference darkModePreference3 = MobileConfig.DarkModePreference.DARK_MODE;
                        z = darkModePreference != darkModePreference3;
                        AppCompatDelegate.setDefaultNightMode(2);
                        BitmapUtils.setDarkModePreference(darkModePreference3);
                        settingsFragment.updateDarkModeSummary();
                    }
                } else {
                    MobileConfig.DarkModePreference darkModePreference4 = MobileConfig.DarkModePreference.SYSTEM_DEFAULT;
                    z = darkModePreference != darkModePreference4;
                    AppCompatDelegate.setDefaultNightMode(-1);
                    BitmapUtils.setDarkModePreference(darkModePreference4);
                    settingsFragment.updateDarkModeSummary();
                }
                dialogInterface.dismiss();
                // Skipped when the preference is unchanged or the fragment has no activity.
                if (z && settingsFragment.getActivity() != null) {
                    ((Activity) settingsFragment.getActivity()).recreate();
                    return;
                }
                return;
        }
    }

    public SettingsOptionClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
