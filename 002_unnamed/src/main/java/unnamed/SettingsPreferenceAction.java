package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

import java.io.Serializable;

import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

/**
 * Used two ways: a() expects a SettingsFragment and a String link, run() a DB and an Object array.
 */
public final class SettingsPreferenceAction implements SafeStmtPtr.SafePtrIntFunction, Preference.c {

    public final Object target;

    public final Serializable link;

    public SettingsPreferenceAction(Serializable link, Object target) {
        this.target = target;
        this.link = link;
    }

    public void a(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) target;
        String link = (String) this.link;
        Uri uri = Uri.parse(link);
        if (uri != null) {
            // If no app handles the VIEW intent, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            fragment.startActivity(intent);
        }
    }

    @Override
    public int run(DB con, long ptr) {
        return DB.c((DB) target, (Object[]) link, con, ptr);
    }

}
