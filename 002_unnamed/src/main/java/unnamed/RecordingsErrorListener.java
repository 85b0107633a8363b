/*
 * Volley error listener that logs the error message under tag "CallsManager" when the error is
 * non-null, then fails the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class RecordingsErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public RecordingsErrorListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (volleyError != null) {
            AppLogger.error("CallsManager", "error getCallRecordings " + volleyError.getMessage());
        }
        // tryOnError does not pass the error to the global handler when the emitter is already
        // disposed or finished.
        this.emitter.tryOnError(volleyError);
    }
}
