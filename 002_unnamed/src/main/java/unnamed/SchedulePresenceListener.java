/*
 * Volley success listener that ignores the response string and only calls the PresenceListener's
 * onSuccess.
 */
package unnamed;

import com.android.volley.Response;

public final class SchedulePresenceListener implements Response.Listener<String> {
    public final PresenceListener listener;

    public SchedulePresenceListener(PresenceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        listener.onSuccess();
    }
}
