/*
 * Forwards a failed contact update to an RxJava emitter. A ParseError, which Volley raises when
 * the reply body cannot be parsed, ends the stream normally. Any other error goes through
 * tryOnError, which does not throw once the subscriber has gone.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class ContactUpdateErrorListener implements Response.ErrorListener {
    public final ObservableEmitter emitter;

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error instanceof ParseError) {
            this.emitter.onComplete();
        } else {
            this.emitter.tryOnError((Throwable) error);
        }

    }

    public ContactUpdateErrorListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
