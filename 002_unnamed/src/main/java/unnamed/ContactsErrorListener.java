/*
 * Forwards a Volley error to an Rx emitter with tryOnError. Unlike onError, it does not pass the
 * error to the global handler when the stream is already disposed.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactsErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public ContactsErrorListener(ObservableEmitter cancellableEmitter) {
        this.emitter = cancellableEmitter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.emitter.tryOnError(error);
    }
}
