/*
 * Tapping the dark-mode preference builds and shows a single-choice dialog. A tapped row is
 * handled by a SettingsOptionClickListener of kind 1.
 */
package unnamed;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

/** The settings' dark-mode entry: a dialog with the three modes, the stored one checked (from MultiActionHandler). */
public final class DarkModeClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Held as Object and cast to SettingsFragment on each click, so any other type throws
     * ClassCastException there.
     */
    public final Object target;

    public DarkModeClickListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) target;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(fragment.getResources().getString(R.string.settings_dark_mode_title));
        String[] options = new String[3];
        options[0] = fragment.getResources().getString(R.string.settings_dark_mode_system);
        options[1] = fragment.getResources().getString(R.string.settings_dark_mode_light);
        options[2] = fragment.getResources().getString(R.string.settings_dark_mode_dark);
        // The stored mode's ordinal is used as the checked row's index. Rows 0 to 2 must therefore
        // be in the same order as the enum's constants.
        int current = BitmapUtils.getDarkModePreference().ordinal();
        SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, 1);
        builder.setSingleChoiceItems(options, current, listener);
        Dialog dialog = (Dialog) builder.create();
        dialog.show();
        // Returning true marks the click as handled.
        return true;
    }
}
