/*
 * Receives the outcome of a call transfer: each success is logged and shows a toast in one case,
 * and each failure is logged and turns into an error alert.
 */
package unnamed;

import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

public final class TransferResultListener implements CallTransferManager.TransferListener {
    @Override
    public final void onTransferSuccess(CallTransferManager.Transport transport, MobileConfig.TransferTypes transferTypes, String transferId) {
        AppLogger.log(3, "ContactViewHolder", "Transfer successful via " + transport + " with type " + transferTypes + " and transferId " + transferId);
        // The toast appears only for a blind transfer sent over HTTP; every other pairing of type
        // and transport is only logged.
        if (transferTypes == MobileConfig.TransferTypes.BLIND_TRANSFER && transport == CallTransferManager.Transport.HTTP) {
            // getInstance() is called for its side effects and a null check, since the toast
            // itself goes through a static method.
            EvrizoAlertsManager.getInstance().getClass();
            EvrizoAlertsManager.showResourceToast(R.string.transfer_success_accepted_message, 0);
        }
    }

    @Override
    public final void onTransferFailed(CallTransferManager.Transport transport, int errorCode, String errorMessage) {
        AppLogger.error("ContactViewHolder", "Transfer failed via " + transport + " with errorCode " + errorCode + " and errorMessage: " + errorMessage);
        // The alert is keyed "transferfailed" and carries the server's error message, while the
        // error code appears only in the log.
        EvrizoAlertsManager.getInstance().addErrorAlert("transferfailed", errorMessage, true);
    }
}
