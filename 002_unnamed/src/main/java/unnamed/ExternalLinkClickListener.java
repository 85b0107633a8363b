/*
 * Turns a click on a settings link entry into a GET for that link's address;
 * ExternalLinkResponseListener posts the answer to the fragment's handler, and LinksErrorListener
 * only logs a failure.
 */
package unnamed;

import android.net.Uri;

import androidx.preference.Preference;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLink;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

/** A link entry of the settings: asks the links API for the link's address (from SettingsActionListener). */
public final class ExternalLinkClickListener implements Preference.OnPreferenceClickListener {
    public final Object first;

    public final Object second;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = (SettingsFragment) this.second;
        String path = (String) this.first;
        SettingsFragment.MessageHandler messageHandler = settingsFragment.messageHandler;
        // Throws a NullPointerException before any request is queued when the fragment has no
        // handler.
        messageHandler.getClass();
        // For path p the address is {server}/api/links/{domain}/{user}/p.
        Uri uri = ExternalLinksRepository.Companion.getBaseUri().buildUpon().appendPath(path).build();
        uri.getClass();
        // Method 0 is Volley's GET; the body is parsed into an ExternalLink.
        GsonRequest gsonRequest = new GsonRequest(0, uri.toString(), ExternalLink.class, new ExternalLinkResponseListener(messageHandler), new LinksErrorListener());
        EvrizoApplication application = EvrizoApplication.instance;
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(gsonRequest);
        // True marks the click as handled.
        return true;
    }

    public ExternalLinkClickListener(SettingsFragment settingsFragment, String path) {
        this.second = settingsFragment;
        this.first = path;
    }
}
