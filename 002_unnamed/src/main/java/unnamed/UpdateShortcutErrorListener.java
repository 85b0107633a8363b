/*
 * Logs a failed shortcut update under the ShortcutsManager tag and then reports it to the RxJava
 * emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UpdateShortcutErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public UpdateShortcutErrorListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error != null) {
            Throwable throwable = error;
            AppLogger.error("ShortcutsManager", "error updateEvent " + throwable.getMessage());
        }

        // A ParseError completes the stream. Other errors reach onError only on a live emitter,
        // because a disposed one would pass them to RxJava's global handler.
        if (error instanceof ParseError) {
            this.emitter.onComplete();
        } else if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}
