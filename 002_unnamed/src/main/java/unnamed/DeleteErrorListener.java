/*
 * Logs a failed shortcut delete request and passes the outcome to an RxJava emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DeleteErrorListener implements Response.ErrorListener {
    public final ObservableEmitter<Object> emitter;

    public DeleteErrorListener(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error != null) {
            AppLogger.error("ShortcutsManager", "error deleteShortcut " + error.getMessage());
        }
        // A ParseError completes the stream instead of failing it. Other errors reach onError only
        // while the subscriber is still attached, so a disposed stream receives nothing.
        if (error instanceof ParseError) {
            emitter.onComplete();
        } else if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }
}
