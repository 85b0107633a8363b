package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores every Volley failure, so the caller gets no error signal from it.
 */
public final class NoOpErrorListener3 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
