/*
 * Logs a Volley failure and reports it to the presence listener as a status code.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class VolleyFailureListener implements Response.ErrorListener {
    public final PresenceListener listener;

    public VolleyFailureListener(PresenceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        NetworkResponse networkResponse;
        int statusCode;
        // Status 0 stands for no HTTP response: either a null error or one without a
        // networkResponse.
        if (e != null && (networkResponse = e.networkResponse) != null) {
            statusCode = networkResponse.statusCode;
        } else {
            statusCode = 0;
        }
        VolleyErrorMessages.log(e);
        listener.onFailure(statusCode);
    }
}
