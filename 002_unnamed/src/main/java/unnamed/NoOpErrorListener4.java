/*
 * Volley error listener with an empty body, so a failed request produces no callback, logging or
 * state change here.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener4 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError ignored) {
    }
}
