/*
 * Dialog button handler that ends a call. It first leaves the conference when the call exists and
 * allows leaving, then asks the call handler to hang up and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class LeaveConferenceClickListener implements DialogInterface.OnClickListener {

    public final CallController callController;
    public final Call call;

    public LeaveConferenceClickListener(CallController callController, Call call) {
        this.callController = callController;
        this.call = call;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (call != null && call.canLeave()) {
            call.leaveConference();
        }
        // hangUp runs on every click, even when call is null.
        callController.callHandler.hangUp(call);
        dialog.dismiss();
    }
}
