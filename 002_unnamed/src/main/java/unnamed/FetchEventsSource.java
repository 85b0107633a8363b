/*
 * Works like the full events fetch, but narrows the request to one chat binder through a binderId
 * query parameter. On subscription it queues a GET with the manager's default retry policy. The
 * parsed EventsList is emitted once and then the stream completes. The user id is never sent; it
 * only labels the log line.
 */
package unnamed;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evrizo.mobile.android.rx.services.events.model.EventsList;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Fetches the events of one chat binder (a room's meetings) for the user and emits them once. */
public final class FetchEventsSource implements ObservableOnSubscribe<EventsList> {
    public final VolleyManager manager;
    public final String binderId;
    public final String userId;

    public FetchEventsSource(VolleyManager manager, String binderId, String userId) {
        this.manager = manager;
        this.binderId = binderId;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<EventsList> emitter) {
        // appendQueryParameter encodes the binder id, so a value such as "a&b" stays one
        // parameter.
        String url = VolleyManager.ServiceUrls.buildUri().buildUpon().appendQueryParameter("binderId", binderId).build().toString();
        // This log line is the only place userId is read.
        AppLogger.log(4, "EventsManager", " getBinderEvents " + binderId + " for " + userId);
        StringRequest request = new StringRequest(0, url,
                response -> {
                    EventsList events;
                    try {
                        events = new Gson().fromJson(response, EventsList.class);
                    } catch (JsonParseException e) {
                        // Returning here stops onNext and onComplete from running after the error.
                        emitter.tryOnError(e);
                        return;
                    }
                    // A null parse result, as from an empty body, is replaced by an empty list, so
                    // EventLoadObserver always receives a list to filter.
                    emitter.onNext(events != null ? events : new EventsList());
                    emitter.onComplete();
                },
                error -> emitter.tryOnError(error));
        // Shares the default policy from VolleyManager, unlike the fixed policy of the generic
        // JSON request.
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
