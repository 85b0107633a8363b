/*
 * Handles the transfer entries of a popup menu. The plain transfer item either moves the current
 * call to target at once or opens a blind-transfer flow. The attended item always opens an
 * attended-transfer flow that reports to listener.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;

public final class CallTransferMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final AppCompatActivity activity;
    public final String number;
    public final String target;

    public final CallTransferManager.TransferListener listener;

    public CallTransferMenuListener(AppCompatActivity activity, String number, String target, CallTransferManager.TransferListener listener) {
        this.activity = activity;
        this.number = number;
        this.target = target;
        this.listener = listener;
    }

    /**
     * target is used only when the controller holds an active call; otherwise number and listener
     * drive the flow. Returning false for any other item lets other handlers receive it.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.evrizo_transfer) {
            if (VoipCallsController.getInstance().activeCall != null) {
                CallTransferManager.transferActiveCall(number, target, activity);
            } else {
                CallTransferManager.startTransfer(activity, number, MobileConfig.TransferTypes.BLIND_TRANSFER, listener);
            }
            return true;
        } else if (menuItem.getItemId() == R.id.evrizo_attended_transfer) {
            CallTransferManager.startTransfer(activity, number, MobileConfig.TransferTypes.ATTENDED_TRANSFER, listener);
            return true;
        } else {
            return false;
        }
    }
}
