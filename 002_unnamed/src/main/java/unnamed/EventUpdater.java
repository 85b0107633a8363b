/*
 * Runs when an Observable built on it is subscribed, sending one edited event to the events
 * service. It appends the event id to the service URI and serialises the whole event with Gson as
 * the body. The PUT is queued on the manager's request queue with the default retry policy. The
 * stored event comes back as one onNext followed by onComplete, and a parse or network failure
 * becomes an error.
 */
package unnamed;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evrizo.mobile.android.rx.services.events.model.Event;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Sends an edited event to the events service (PUT on its id) and emits the event as stored. */
public final class EventUpdater implements ObservableOnSubscribe<Event> {
    public final VolleyManager manager;
    public final Event event;

    public EventUpdater(VolleyManager manager, Event event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void subscribe(ObservableEmitter<Event> emitter) {
        // appendPath percent-encodes the id, so it stays a single path segment even if it contains
        // a slash.
        String url = VolleyManager.ServiceUrls.buildUri().buildUpon().appendPath(event.getEventId()).build().toString();
        String body = new Gson().toJson(event);
        AppLogger.log(4, "EventsManager", " updateEvent ".concat(body));
        // Method 2 is Volley's PUT.
        StringRequest request = new StringRequest(2, url, body,
                response -> {
                    Event updated;
                    try {
                        updated = new Gson().fromJson(response, Event.class);
                    } catch (JsonParseException e) {
                        // tryOnError does not throw when the subscriber has already disposed; it
                        // just reports that the error was not delivered.
                        emitter.tryOnError(e);
                        return;
                    }
                    // An empty response parses to null, and the subscriber then sees completion
                    // without an item.
                    if (updated != null) {
                        emitter.onNext(updated);
                    }
                    emitter.onComplete();
                },
                error -> emitter.tryOnError(error));
        // Set before queueing, so the first attempt already uses this timeout and retry count.
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
