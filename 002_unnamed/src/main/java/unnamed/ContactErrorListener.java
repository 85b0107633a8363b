/*
 * Forwards a Volley error to an RxJava emitter through tryOnError, which drops the error instead
 * of throwing when the emitter can no longer accept it.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public ContactErrorListener(ObservableEmitter cancellableEmitter) {
        this.emitter = cancellableEmitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.emitter.tryOnError(volleyError);
    }
}
