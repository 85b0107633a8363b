package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.CallDialer;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MidcallNotificationManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.TransferRequest;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

/**
 * Runs on the main thread once the back end has the transfer: the phone state is watched for the
 * mid-call notification, the transfer is active, the main screen's alert offers to cancel it
 * ("transfer_cancel", removed when the phone call ends), and the transfer number is dialled.
 */
public final class TransferStarter implements Runnable {
    public final TransferRequest request;
    public final MobileConfig.TransferTypes transferType;
    public final AppCompatActivity activity;
    public final String transferId;

    public TransferStarter(TransferRequest request, MobileConfig.TransferTypes transferType, AppCompatActivity activity, String transferId) {
        this.request = request;
        this.transferType = transferType;
        this.activity = activity;
        this.transferId = transferId;
    }

    @Override
    public void run() {
        // Watching starts first: the phone is still idle, which ends no transfer yet.
        MidcallNotificationManager.getInstance().startCallMonitoring();
        CallTransferManager.active = true;
        CallTransferManager.transferId = transferId;
        // The back end is asked 5 s later whether it still has the transfer (CallTransferManager.statusCheck).
        CallTransferManager.handler.postDelayed(CallTransferManager.statusCheck, 5000L);
        EvrizoAlertsManager alerts = EvrizoAlertsManager.getInstance();
        alerts.listeners.put("transfer_cancel", new AlertActionHandler(request, transferId));
        alerts.addAlert(new EvrizoAlertsManager.Alert(EvrizoAlertsManager.ALERT_TYPE.TYPE_INFO_ACTION, activity.getString(R.string.transfer_in_progress),
                "transfer_cancel", 0, false, activity.getString(R.string.transfer_cancel), -1));
        CallDialer.dialTransfer(activity, request.destination, transferType);
    }
}
