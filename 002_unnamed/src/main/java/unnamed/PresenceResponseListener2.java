/*
 * A Volley success listener for a presence list. It schedules a FutureScheduleWriter with the raw
 * JSON on RxJava's io scheduler, then parses the list on the delivering thread and calls onSuccess
 * followed by onPresencesLoaded.
 */
package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.presence.PresenceJson;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class PresenceResponseListener2 implements Response.Listener<String> {
    public final String presenceKey;
    public final PresenceListener listener;

    public PresenceResponseListener2(String presenceKey, PresenceListener listener){
        this.presenceKey = presenceKey;
        this.listener = listener;
    }

    @Override
    public final void onResponse(String presenceJsonArray){
        // The background task is not awaited, so it may run before, during or after the listener
        // calls below.
        Schedulers.io().scheduleDirect(new FutureScheduleWriter(this, presenceJsonArray));

        ArrayList presenceList = PresenceJson.parsePresenceList(presenceJsonArray);
        PresenceListener listener2 = listener;
        listener2.onSuccess();
        listener2.onPresencesLoaded(presenceList);
    }
}
