/*
 * A callback interface for presence loading that reports start, the loaded events, success, and
 * failure with a code.
 */
package unnamed;

import com.evrizo.mobile.android.presence.PresenceEvent;

import java.util.ArrayList;

public interface PresenceListener {
    void onFailure(int code);

    void onPresencesLoaded(ArrayList<PresenceEvent> presences);

    void onStarted();

    void onSuccess();
}
