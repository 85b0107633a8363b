/*
 * Handles the result bundle of an alert and starts a call transfer when the chosen action button
 * is 2. In that case it turns off and resets the transfer manager's state, sends a transfer
 * request for the stored contact with a new result listener, and cancels the manager's pending
 * timeout runnable if a handler exists.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.TransferRequest;
import com.evrizo.mobile.android.TransferRequester;
import com.evrizo.mobile.android.ui.TransferResultListener;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

public final class AlertActionHandler implements EvrizoAlertsManager.AlertListener {
    public final String contactId;

    /**
     * Of the two arguments, only contactId is stored; it is the contact the transfer request is
     * sent for.
     */
    public AlertActionHandler(final TransferRequest transferContext, final String contactId) {
        this.contactId = contactId;
    }

    @Override
    public final void onResult(final Bundle bundle) {
        // A missing key yields -1, so bundles without an action button fall through and do
        // nothing.
        final int actionButton = bundle.getInt("actionButton", -1);
        if (actionButton != -1) {
            switch (actionButton) {
                case 2: {
                    CallTransferManager.active = false;
                    CallTransferManager.reset();
                    TransferRequester requester = TransferRequester.getInstance();
                    TransferResultListener callback = new TransferResultListener();
                    requester.sendTransferRequest(this.contactId, callback);
                    Handler handler = CallTransferManager.handler;
                    if (handler != null) {
                        // Cancelling the timeout callback after sending keeps it from running for
                        // a request that has already gone out.
                        handler.removeCallbacks(CallTransferManager.timeoutRunnable);
                    }
                    break;
                }
            }
        }
    }
}
