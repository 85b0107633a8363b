/*
 * Handles the outcome of a call transfer. A success shows a toast only for a blind transfer sent
 * over HTTP, and a failure posts an error alert that carries the reported message.
 */
package unnamed;

import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

public final class CallTransferListener implements CallTransferManager.TransferListener {
    @Override
    public final void onTransferSuccess(CallTransferManager.Transport transport, MobileConfig.TransferTypes transferTypes, String str) {
        // Any other pairing of transfer type and transport completes with no user feedback.
        if (transferTypes == MobileConfig.TransferTypes.BLIND_TRANSFER && transport == CallTransferManager.Transport.HTTP) {
            // If getInstance() returns null, getClass() throws a NullPointerException here, before
            // the static toast call runs.
            EvrizoAlertsManager.getInstance().getClass();
            EvrizoAlertsManager.showResourceToast(R.string.transfer_successful, 0);
        }
    }

    @Override
    public final void onTransferFailed(CallTransferManager.Transport transport, int i2, String str) {
        EvrizoAlertsManager.getInstance().addErrorAlert("transferfailed", str, true);
    }
}
