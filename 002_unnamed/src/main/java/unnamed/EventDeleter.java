package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Deletes one event by its id on the events service; emits the id once it is gone. */
public final class EventDeleter implements ObservableOnSubscribe<String> {
    public final VolleyManager manager;
    public final String eventId;

    public EventDeleter(VolleyManager manager, String eventId) {
        this.manager = manager;
        this.eventId = eventId;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        String url = VolleyManager.ServiceUrls.buildUri().buildUpon().appendPath(eventId).build().toString();
        // Method 3 is Volley's DELETE.
        StringRequest request = new StringRequest(3, url,
                response -> {
                    emitter.onNext(eventId);
                    emitter.onComplete();
                },
                error -> emitter.tryOnError(error));
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
