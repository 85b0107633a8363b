package unnamed;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.d;

public final class ContactUpdateErrorListener implements d.a {
    public final CancellableEmitter emitter;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A ParseError completes the stream the same way a success does. Every other error goes to
        // tryOnError.
        if (error instanceof ParseError) {
            this.emitter.onComplete();
        } else {
            this.emitter.tryOnError((Throwable) error);
        }

    }

    public ContactUpdateErrorListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }
}
