/*
 * Runs one Volley request per subscription: it builds the event's URL from the service base with
 * the id as the last path segment, queues the request on the manager's queue, and turns the text
 * answer into an Event with Gson. Network errors and malformed JSON end the stream with an error;
 * a good answer emits at most one Event and then completes.
 */
package unnamed;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evrizo.mobile.android.rx.services.events.model.Event;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Fetches one event by its id from the events service and emits it once. */
public final class EventDetailsFetcher implements ObservableOnSubscribe<Event> {
    public final VolleyManager manager;
    public final String eventId;

    public EventDetailsFetcher(VolleyManager manager, String eventId) {
        this.manager = manager;
        this.eventId = eventId;
    }

    @Override
    public void subscribe(ObservableEmitter<Event> emitter) {
        String url = VolleyManager.ServiceUrls.buildUri().buildUpon().appendPath(eventId).build().toString();
        // Method 0 is Volley's GET.
        StringRequest request = new StringRequest(0, url,
                response -> {
                    Event event;
                    try {
                        event = new Gson().fromJson(response, Event.class);
                    } catch (JsonParseException e) {
                        emitter.tryOnError(e);
                        return;
                    }
                    // Gson yields null for an empty body; then only completion follows, with no
                    // item.
                    if (event != null) {
                        emitter.onNext(event);
                    }
                    emitter.onComplete();
                },
                error -> emitter.tryOnError(error));
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
