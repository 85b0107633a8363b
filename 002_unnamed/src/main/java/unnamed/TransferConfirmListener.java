package unnamed;

import android.content.DialogInterface;

import com.evrizo.engine.sdk.Call;

/** The confirmation of a transfer between two incoming calls: transfers the first to the second. */
public final class TransferConfirmListener implements DialogInterface.OnClickListener {
    public final CallManager callManager;
    public final Call call;
    public final Call otherCall;

    public TransferConfirmListener(CallManager callManager, Call call, Call otherCall) {
        this.callManager = callManager;
        this.call = call;
        this.otherCall = otherCall;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        call.transferTo(otherCall);
        callManager.active = true;
        callManager.notifyPropertyChanged(6);
    }
}
