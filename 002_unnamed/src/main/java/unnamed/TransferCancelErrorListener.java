/*
 * Handles a failed call-transfer cancel request. Every error is logged, and only an HTTP 404 reply
 * clears the active transfer flag, removes the "transfer_cancel" alert and resets
 * CallTransferManager.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

public final class TransferCancelErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        int i;
        // With no error or no network response the status counts as 0, so failures without a reply
        // are only logged.
        if (volleyError == null || volleyError.networkResponse == null) {
            i = 0;
        } else {
            i = volleyError.networkResponse.statusCode;
        }
        VolleyErrorMessages.logError(volleyError);
        if (i == 404) {
            CallTransferManager.active = false;
            EvrizoAlertsManager.getInstance().removeAlertById("transfer_cancel");
            CallTransferManager.reset();
        }
    }
}
