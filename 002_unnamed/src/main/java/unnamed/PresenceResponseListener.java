/*
 * Volley response listener that parses the presence JSON body into a list and hands that list to
 * the PresenceListener.
 */
package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.presence.PresenceJson;

import java.util.ArrayList;

public final class PresenceResponseListener implements Response.Listener<String> {
    public final PresenceListener listener;

    public PresenceResponseListener(PresenceListener presenceListener) {
        this.listener = presenceListener;
    }

    @Override
    public final void onResponse(String response) {
        // Parsing happens before any callback, so if it throws, neither onSuccess nor
        // onPresencesLoaded is called.
        ArrayList presences = PresenceJson.parsePresenceList(response);
        PresenceListener presenceListener = this.listener;
        // onSuccess is called before the list is delivered.
        presenceListener.onSuccess();
        presenceListener.onPresencesLoaded(presences);
    }
}
