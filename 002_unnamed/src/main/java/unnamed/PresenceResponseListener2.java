package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.presence.PresenceJson;
import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;

import java.util.ArrayList;

public final class PresenceResponseListener2 implements Response.Listener<String> {
    public final String presenceKey;
    public final SchedulePresenceFragment.PresenceListener listener;

    public PresenceResponseListener2(String presenceKey, SchedulePresenceFragment.PresenceListener listener){
        this.presenceKey = presenceKey;
        this.listener = listener;
    }

    @Override
    public final void onResponse(String presenceJsonArray){
        Observables.onCancel(new PresenceResponseTask(this, presenceJsonArray));

        ArrayList presenceList = PresenceJson.parsePresenceList(presenceJsonArray);
        SchedulePresenceFragment.PresenceListener listener2 = listener;
        listener2.onSuccess();
        listener2.onPresenceList(presenceList);
    }
}
