package unnamed;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;

import java.util.ArrayList;

public final class CallManager extends BindingInvalidator {
    public boolean active = false;

    public final CallViewModel callViewModel;

    public CallManager(CallViewModel callViewModel) {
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
     * A null call clears the current, selected and active call and shows no notification. A
     * non-null call also shows the call notification for the controller's active call.
     */
    public final void setActiveCall(Call call) {
        this.callViewModel.currentCall.update(call);
        this.callViewModel.selectedCall.update(call);

        VoipCallsController instance = VoipCallsController.getInstance();
        instance.activeCall = call;

        if (call != null) {
            EvrizoApplication application = EvrizoApplication.instance;
            EngineManager engineManager = EvrizoApplication.Companion.getInstance().getEngineManager();
            Call activeCall = instance.activeCall;
            if (activeCall != null) {
                engineManager.showCallNotification(activeCall);
            }
        }
    }
}
