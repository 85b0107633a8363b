/*
 * Volley error listener that logs a failure, then reports its HTTP status code to
 * PresenceListener.onFailure.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FailureErrorListener implements Response.ErrorListener {
    public final PresenceListener listener;

    public FailureErrorListener(PresenceListener callback) {
        this.listener = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i;
        // A null error or one without a network response yields 0; a reply with status 404 yields
        // 404.
        if (volleyError == null || volleyError.networkResponse == null) {
            i = 0;
        } else {
            i = volleyError.networkResponse.statusCode;
        }
        VolleyErrorMessages.log(volleyError);
        this.listener.onFailure(i);
    }
}
