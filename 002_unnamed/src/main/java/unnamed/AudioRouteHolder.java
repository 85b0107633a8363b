package unnamed;

import android.content.Context;

/**
 * A screen's audio route menu, for the context it shows in. Only what the history list uses is here
 * so far (the list keeps one beside its voicemail player); the in-call screen's members (the route
 * dialog, the device icon) come with that screen.
 */
public final class AudioRouteHolder {
    public final Context context;

    public AudioRouteHolder(Context context) {
        this.context = context;
    }
}
