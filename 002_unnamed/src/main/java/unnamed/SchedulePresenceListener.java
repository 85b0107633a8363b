package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;

public final class SchedulePresenceListener implements Response.Listener<String> {
    public final SchedulePresenceFragment.Callback listener;

    public SchedulePresenceListener(SchedulePresenceFragment.Callback listener) {
        this.listener = listener;
    }

    /**
     * The response body is ignored; any successful response only triggers onSuccess.
     */
    @Override
    public final void onResponse(String response) {
        listener.onSuccess();
    }
}
