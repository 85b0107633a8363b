/*
 * Volley error side of the recording update. It logs the message, then treats a ParseError as
 * success by completing the stream, and passes any other error to the emitter unless the
 * subscriber has already disposed.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class RecordingErrorListener implements Response.ErrorListener {
    public final ObservableEmitter<JSONObject> emitter;

    public RecordingErrorListener(ObservableEmitter<JSONObject> cancellableEmitter) {
        emitter = cancellableEmitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (volleyError != null) {
            AppLogger.error("CallsManager", "error setCallRecordingState " + ((Throwable) volleyError).getMessage());
        }
        if (volleyError instanceof ParseError) {
            this.emitter.onComplete();
        } else if (!this.emitter.isDisposed()) {
            this.emitter.onError(volleyError);
        }
    }
}
