/*
 * Volley error listener that turns a failure, possibly null, into a message with
 * VolleyErrorMessages and hands it to the ItemsCallback's onErrorMessage.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FieldsErrorListener implements Response.ErrorListener {
    public final ItemsCallback callback;

    public FieldsErrorListener(ItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error != null) {
            NetworkResponse response = error.networkResponse;
        }
        String errorMessage = VolleyErrorMessages.toMessage(error);
        callback.onErrorMessage(errorMessage);
    }
}
