/*
 * Preference click listener that holds a settings fragment and a link. Both are cast back to
 * SettingsFragment and String only at click time, so wrong types fail then.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

import java.io.Serializable;

/**
 * Opens a SettingsFragment's String link when its entry is clicked.
 */
public final class SettingsPreferenceAction implements Preference.OnPreferenceClickListener {

    public final Object target;

    public final Serializable link;

    public SettingsPreferenceAction(Serializable link, Object target) {
        this.target = target;
        this.link = link;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) target;
        String link = (String) this.link;
        Uri uri = Uri.parse(link);
        // The click is reported as handled whether or not a view intent was started.
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            fragment.startActivity(intent);
        }
        return true;
    }

}
