/*
 * Connects a Volley error callback to an RxJava emitter. Each failure goes to tryOnError, which
 * does not throw if the stream has already ended or been disposed.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DiversionErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    public DiversionErrorListener(ObservableEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.emitter.tryOnError(volleyError);
    }
}
