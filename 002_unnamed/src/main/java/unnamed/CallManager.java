package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;

import java.util.ArrayList;

public final class CallManager extends BaseObservable {
    public boolean active = false;

    public final ViewDataBinding callViewModel;

    public CallManager(ViewDataBinding callViewModel) {
        this.callViewModel = callViewModel;
    }

    /**
     * True only when more than one call is listed and at least one is Connected or
     * BlindTransferring. A single call never counts.
     */
    public static boolean hasConnectedCall() {
        if (!isCallActive()) {
            return false;
        }

        VoipCallsController instance = VoipCallsController.getInstance();
        instance.getClass();
        ArrayList<Call> list = (ArrayList<Call>) VoipCallsController.getSortedCalls();

        if (list.size() <= 1) {
            return false;
        }

        for (Call call : list) {
            Call.CallStates state = call.getCallState();
            if (state == Call.CallStates.Connected || state == Call.CallStates.BlindTransferring) {
                return true;
            }
        }

        return false;
    }

    public static String getActiveCallId() {
        Call call = VoipCallsController.getInstance().activeCall;
        return call != null ? call.getUniqueId() : null;
    }

    /**
     * Returns the controller's incoming-call-limit flag.
     */
    public static boolean isCallActive() {
        VoipCallsController controller = VoipCallsController.getInstance();
        controller.getClass();
        return VoipCallsController.isIncomingCallLimitReached();
    }

    /**
     * A null call clears the active call and shows no notification. A non-null call also shows
     * the call notification for the controller's active call.
     */
    public final void setActiveCall(Call call) {
        VoipCallsController instance = VoipCallsController.getInstance();
        instance.activeCall = call;
        // The screen's binding reads the controller's active call.
        this.callViewModel.invalidateAll();

        if (call != null) {
            EvrizoApplication application = EvrizoApplication.instance;
            EngineManager engineManager = EvrizoApplication.Companion.getInstance().getEngineManager();
            Call activeCall = instance.activeCall;
            if (activeCall != null) {
                engineManager.showCallNotification(activeCall);
            }
        }
    }

    /** The two calls can be joined by a transfer: the active call offers it. */
    public static boolean isTransferSupported() {
        Call call = VoipCallsController.getInstance().activeCall;
        return call != null && call.canTransfer();
    }

    /** The transfer button takes clicks while no call is being transferred. */
    public static boolean isTransferEnabled() {
        for (Call call : (java.util.List<Call>) VoipCallsController.getSortedCalls()) {
            if (call.isTransferring() || call.getCallState() == Call.CallStates.BlindTransferring) {
                return false;
            }
        }
        return true;
    }
}
