/*
 * Logs a failed first-day-of-week request and fails the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FirstDayErrorListener implements Response.ErrorListener {
    public final ObservableEmitter<Object> emitter;

    public FirstDayErrorListener(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error != null) {
            AppLogger.error("EventsManager", "error getFirstDayOfWeek " + error.getMessage());
        }
        // tryOnError delivers the error only if the stream is not disposed, so a failure after
        // unsubscribing is dropped quietly.
        emitter.tryOnError(error);
    }
}
