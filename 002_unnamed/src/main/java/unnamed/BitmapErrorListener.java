package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Passes a failed Volley image request to the Rx emitter as an error. A null error is dropped, so
 * in that case the emitter gets no terminal event from this listener.
 */
public final class BitmapErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public BitmapErrorListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error != null) {
            int statusCode;
            // A response with no network data makes the field access throw, which sets statusCode
            // to 0 and so takes the tryOnError branch below.
            try {
                statusCode = error.networkResponse.statusCode;
            } catch (NullPointerException ignored) {
                statusCode = 0;
            }
            ObservableEmitter emitter2 = emitter;
            // Failures while delivering the error are ignored.
            try {
                // For a 404 the error is emitted only while the subscriber is still attached. Any
                // other code goes through tryOnError, which does not deliver once the emitter is
                // disposed.
                if (statusCode == 404) {
                    if (!emitter2.isDisposed()) {
                        emitter2.onError(error);
                    }
                } else {
                    emitter2.tryOnError(error);
                }
            } catch (NullPointerException ignored) {
            }
        }
    }
}
