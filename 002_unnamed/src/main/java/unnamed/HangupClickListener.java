/*
 * Dialog button handler that ends a call. It hangs up the call, tells the controller's call
 * handler, and then closes the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class HangupClickListener implements DialogInterface.OnClickListener {
    public final Call call;
    public final CallController controller;

    public HangupClickListener(CallController callController, Call call) {
        this.controller = callController;
        this.call = call;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Call call = this.call;
        call.hangup();
        // The handler is notified with the same call object, only after hangup has been requested.
        this.controller.callHandler.onHangup(call);
        dialog.dismiss();
    }
}
