/*
 * Emits the first-day-of-week string reply once and then completes the stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;

public final class FirstDayResponseListener implements Response.Listener<String> {
    public final ObservableEmitter<Object> emitter;

    public FirstDayResponseListener(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(String response) {
        String sValue = response;
        emitter.onNext(sValue);
        // Logging happens after the value is emitted and before completion, so the raw reply is
        // recorded for every successful call.
        AppLogger.error("EventsManager", "getFirstDayOfWeek " + sValue);
        emitter.onComplete();
    }
}
