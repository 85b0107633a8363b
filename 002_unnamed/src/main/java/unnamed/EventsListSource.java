/*
 * Runs on subscription and fetches all of the user's events with a GET on the bare events service
 * URI. The JSON answer is read by Gson into an EventsList. Exactly one list is emitted before
 * completion, and a parse or network failure becomes the stream's error instead.
 */
package unnamed;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evrizo.mobile.android.rx.services.events.model.EventsList;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Fetches the user's events from the events service and emits them once. */
public final class EventsListSource implements ObservableOnSubscribe<EventsList> {
    public final VolleyManager manager;

    public EventsListSource(VolleyManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<EventsList> emitter) {
        // Method 0 is Volley's GET.
        StringRequest request = new StringRequest(0, VolleyManager.ServiceUrls.buildUri().toString(),
                response -> {
                    EventsList events;
                    try {
                        events = new Gson().fromJson(response, EventsList.class);
                    } catch (JsonParseException e) {
                        // The return keeps the stream from also getting onNext and onComplete
                        // after the error.
                        emitter.tryOnError(e);
                        return;
                    }
                    // An empty body makes Gson return null, so the subscriber still receives a
                    // new, empty EventsList rather than nothing.
                    emitter.onNext(events != null ? events : new EventsList());
                    emitter.onComplete();
                },
                error -> emitter.tryOnError(error));
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
