/*
 * Volley error callback that reports the error and then passes the HTTP status code to the failure
 * callback.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final PresenceListener failureCallback;

    public VolleyErrorListener(PresenceListener presenceListener) {
        this.failureCallback = presenceListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse;
        // The status code stays 0 when the error or its network response is null, so a failure
        // with no server response reaches onFailure(0).
        int statusCode = 0;
        if (volleyError != null && (networkResponse = volleyError.networkResponse) != null) {
            statusCode = networkResponse.statusCode;
        }
        VolleyErrorMessages.report(volleyError);
        this.failureCallback.onFailure(statusCode);
    }
}
