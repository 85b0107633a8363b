/*
 * Turns a failed Volley shortcut request into the end of its Observable: the error is logged when
 * present, then passed to the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ShortcutErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public ShortcutErrorListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (volleyError != null) {
            String message = volleyError.getMessage();
            String logTag = "ShortcutsManager";
            String str4 = "error createEvent " + message;

            AppLogger.error(logTag, str4);
        }
        boolean parseErr = volleyError instanceof ParseError;
        ObservableEmitter emitter = this.emitter;
        // A parse error still ends the stream without an error
        if (parseErr) {
            emitter.onComplete();
        } else {
            // An emitter whose subscriber has already disposed gets no error, so the error is not
            // routed to the global RxJava error handler.
            if (emitter.isDisposed()) return;
            emitter.onError(volleyError);
        }
    }
}
