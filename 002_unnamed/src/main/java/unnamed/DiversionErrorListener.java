package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DiversionErrorListener implements Response.ErrorListener {
    public final CancellableEmitter emitter;

    public DiversionErrorListener(CancellableEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Any request failure ends the stream with the error, and nothing further is emitted.
        this.emitter.tryOnError(volleyError);
    }
}
