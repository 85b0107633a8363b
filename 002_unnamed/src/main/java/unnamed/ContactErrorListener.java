package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactErrorListener implements Response.ErrorListener {
    public final CancellableEmitter emitter;

    public ContactErrorListener(CancellableEmitter cancellableEmitter) {
        this.emitter = cancellableEmitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Every error is forwarded unchanged through tryOnError.
        this.emitter.tryOnError(volleyError);
    }
}
