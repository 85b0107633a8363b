/*
 * Dialog click handler that starts an attended transfer to the stored destination through
 * CallTransferManager, using the stored activity and listener. The selected item index is ignored,
 * so every button in the dialog starts the same transfer type.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MobileConfig;

public final class TransferTypeClickListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;
    public final String destination;
    public final CallTransferManager.TransferListener callback;

    public TransferTypeClickListener(AppCompatActivity appCompatActivity, String str, String str2, CallTransferManager.TransferListener cl) {
        activity = appCompatActivity;
        destination = str;
        callback = cl;
    }

    @Override
    public final void onClick(DialogInterface transferTypeActivity, int dialogInterfaceWhich) {
        CallTransferManager.startTransfer(activity, destination, MobileConfig.TransferTypes.ATTENDED_TRANSFER, callback);
    }
}
