/*
 * A Volley error listener that ignores every failed request, with no logging or retry.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    public final void onErrorResponse(final VolleyError volleyError) {
    }
}
