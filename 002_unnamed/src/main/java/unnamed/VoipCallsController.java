/*
 * Singleton that receives the call engine's lifecycle, state and interception events, turns them
 * into intents sent through intentBroadcaster, and offers static queries over the engine's call
 * list sorted by start time. pendingCallActions holds actions requested while a call was still
 * pending and replays them when a call reaches state ordinal 3. trackedCallIds records calls that
 * reached ordinal 7 and drops them when they reach certain other states. Handlers that send
 * intents use intentBroadcaster without a null check, so it must be set before events arrive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallLifecycleListener;
import com.evrizo.engine.sdk.CallService;
import com.evrizo.engine.sdk.CallStateListener;
import com.evrizo.engine.sdk.CallsInterceptor;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.intents.Actions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VoipCallsController implements CallLifecycleListener, CallStateListener, CallsInterceptor
{
    /**
     * Created by the first getInstance call.
     */
    public static VoipCallsController instance;
    /**
     * Cleared in onCallTerminated when the only remaining call is terminated.
     */
    public Call activeCall;
    /**
     * Maps a call id to its queued action; queuing again for the same id replaces the earlier
     * action. The map is emptied after a replay and on any call termination.
     */
    public final HashMap<String, Actions.CallAction> pendingCallActions;
    /**
     * Holds unique ids without duplicates, because an id is added only if absent.
     */
    public final ArrayList<String> trackedCallIds;
    public CallEventHandler intentBroadcaster;
    /**
     * Used once: the next voipcall intent carries it, and buildCallIntent then clears it.
     */
    public String pendingDisplayName;

    public static VoipCallsController getInstance() {
        if (instance == null) {
            instance = new VoipCallsController();
        }
        return instance;
    }

    public VoipCallsController() {
        this.pendingCallActions = new HashMap<String, Actions.CallAction>();
        this.trackedCallIds = new ArrayList<String>();
    }

    public static boolean isIncomingCallLimitReached() {
        return !hasIncomingCallCapacity();
    }

    /**
     * Ordinals 7 to 10 and 15 to 17 count as active, so reordering Call.CallStates would change
     * the result. A null call is not active.
     */
    public static boolean isCallActive(Call call) {
        if (call != null) {
            // call states are matched by their ordinal
            switch (call.getCallState().ordinal()) {
                case 7:
                case 8:
                case 9:
                case 10:
                case 15:
                case 16:
                case 17: {
                    return true;
                }
                default: {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Builds an intent for action s that is limited to this app's package and carries the call id;
     * only the voipcall action also receives the pending display name.
     */
    public final Intent buildCallIntent(final String s, final String str) {
        final Context context = EvrizoApplication.Companion.getAppContext();
        final Intent intent = new Intent(s);
        intent.setPackage(context.getPackageName());
        intent.putExtra("callId", str);
        if (TextUtils.equals((CharSequence)s, (CharSequence)"com.evrizo.mobile.android.voipcall") && !TextUtils.isEmpty((CharSequence)this.pendingDisplayName)) {
            intent.putExtra("DISPLAY_NAME", this.pendingDisplayName);
            this.pendingDisplayName = null;
        }
        // The new-task flag lets callers start the intent from the application context, as
        // onAnswering does.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCallCreated(final Call call) {
        AppLogger.log(3, "VoipCallsController", "onCallCreated " + call.getUniqueId());
        this.intentBroadcaster.handleIntent(buildCallIntent("com.evrizo.mobile.android.voipcall", call.getUniqueId()));
    }

    @Override
    public void onCallTerminated(final Call activeCall) {
        AppLogger.log(3, "VoipCallsController", "onCallTerminated " + activeCall.getUniqueId());
        this.intentBroadcaster.handleIntent(buildCallIntent("com.evrizo.mobile.android.terminated", activeCall.getUniqueId()));
        // The active call and the transfer dialog are cleared only when exactly one call is left
        // and it is already Terminated. With two calls still listed, both are kept.
        final List sortedCalls = getSortedCalls();
        if (!sortedCalls.isEmpty() && sortedCalls.size() == 1 && ((Call)sortedCalls.get(0)).getCallState() == Call.CallStates.Terminated) {
            this.activeCall = null;
            if (CallTransferManager.transferDialog != null && CallTransferManager.transferDialog.isShowing()) {
                CallTransferManager.transferDialog.dismiss();
            }
        }
        // Every queued action is dropped, whichever call ended.
        this.pendingCallActions.clear();
    }

    /**
     * Returns the service's call list sorted in place, oldest start time first, or an empty list
     * when there is no call service.
     */
    public static List getSortedCalls(){
        List list2 = new ArrayList();
        CallService cs = EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService();
        if (cs != null) {
            list2 = cs.getCalls();
            list2.sort(new Comparator() {
                public int compare(Object o, Object o2) {
                    return Long.compare(((Call) o).getStartTime(), ((Call) o2).getStartTime());
                }
            });
        }
        return list2;
    }

    public static Call getCallFromService(final String s) {
        final CallService callService = EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService();
        if (callService != null) {
            return callService.getCall(s);
        }
        return null;
    }

    public static boolean hasLiveCall() {
        final Call primaryCall = getPrimaryCall();
        final Call heldCall = getHeldCall();
        // Live means the primary or held call exists and is not ended or being torn down.
        return (primaryCall != null && !isCallEnded(primaryCall)) || (heldCall != null && !isCallEnded(heldCall));
    }

    /**
     * States that are still tearing down, Declining and Disconnecting, already count as ended.
     */
    public static boolean isCallEnded(final Call call) {
        if (call != null) {
            switch (call.getCallState()) {
                case Failed:
                case Declined:
                case Terminated:
                case Disconnected:
                case Declining:
                case Disconnecting: {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null call or an empty state list gives false.
     */
    public static boolean isInAnyState(final Call call, final Call.CallStates... array) {
        if (call != null) {
            final Call.CallStates callState = call.getCallState();
            for (int length = array.length, i = 0; i < length; ++i) {
                if (callState == array[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCallInitiating(final Call call) {
        if (call != null) {
            switch (call.getCallState()) {
                case Ringing:
                case Calling:
                case Idle:
                case Connecting:
                case CallingWithEarlyMedia: {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With more than one call, only non-Terminated calls count toward the limit; with zero or one
     * call, the raw count is compared. Example: limit 2 and calls Connected, Terminated and
     * Ringing give 2 active calls, so false. Limit 1 with a single Terminated call gives false
     * too. No engine or call service also gives false.
     */
    public static boolean hasIncomingCallCapacity() {
        final Engine engine = EvrizoApplication.Companion.getInstance().getEngineManager().engine;
        if (engine == null || engine.getCallService() == null) {
            return false;
        }
        final int incomingCallsLimit = engine.getConfiguration().getIncomingCallsLimit();
        final int size = engine.getCallService().getCalls().size();
        if (size > 1) {
            int activeCount = 0;
            for (final Call call : engine.getCallService().getCalls()) {
                if (call.getCallState() != Call.CallStates.Terminated) {
                    ++activeCount;
                }
            }
            if (activeCount >= incomingCallsLimit) {
                return false;
            }
        }
        else if (size >= incomingCallsLimit) {
            return false;
        }
        return true;
    }

    public static Call getPrimaryCall() {
        final List sortedCalls = getSortedCalls();
        // A lone call is returned whatever its state, even Terminated.
        if (sortedCalls.size() == 1) {
            return (Call) sortedCalls.get(0);
        }
        Call call = null;
        // Several calls: the oldest initiating call wins.
        for (int n = 0; n < sortedCalls.size(); ++n) {
            if (isCallInitiating((Call) sortedCalls.get(n))) {
                call = (Call) sortedCalls.get(n);
                break;
            }
        }
        if (call == null) {
            // The first pass already covers the initiating states, so this pass in effect picks
            // the oldest Resuming or Connected call. With none, or with an empty list, the result
            // is null.
            for (int i = 0; i < sortedCalls.size(); ++i) {
                switch (((Call) sortedCalls.get(i)).getCallState()) {
                    case Calling:
                    case CallingWithEarlyMedia:
                    case Ringing:
                    case Connecting:
                    case Resuming:
                    case Connected: {
                        return (Call) sortedCalls.get(i);
                    }
                    default: {
                        break;
                    }
                }
            }
        }
        return call;
    }

    public static Call findCallById(final String callId) {
        final CallService callService = EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService();
        if (callService != null) {
            for (final Call call : callService.getCalls()) {
                // Matches on getCallId, not getUniqueId; an empty id never matches.
                if (!TextUtils.isEmpty((CharSequence)callId) && TextUtils.equals((CharSequence)callId, (CharSequence)call.getCallId())) {
                    return call;
                }
            }
        }
        return null;
    }

    public static Call getHeldCall() {
        final List sortedCalls = getSortedCalls();
        // A held call is returned only when more than one call exists; a lone held call gives
        // null.
        if (sortedCalls.size() > 1) {
            for (int i = 0; i < sortedCalls.size(); ++i) {
                final Call call = (Call) sortedCalls.get(i);
                if (call.getCallState() == Call.CallStates.OnHold || call.getCallState() == Call.CallStates.Holding) {
                    return call;
                }
            }
        }
        return null;
    }

    public static Call findCallInState(final Call.CallStates callStates) {
        if (callStates != null) {
            final List sortedCalls = getSortedCalls();
            // As with getHeldCall, a single call is never returned even if its state matches.
            if (sortedCalls.size() > 1) {
                for (int i = 0; i < sortedCalls.size(); ++i) {
                    final Call call = (Call) sortedCalls.get(i);
                    if (call.getCallState() == callStates) {
                        return call;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the oldest call whose unique id differs from the given one; an empty id gives null.
     */
    public static Call findOtherCall(final String uniqueId) {
        if (!TextUtils.isEmpty((CharSequence)uniqueId)) {
            for (final Call call : (List<Call>) getSortedCalls()) {
                if (!TextUtils.equals((CharSequence)call.getUniqueId(), (CharSequence)uniqueId)) {
                    return call;
                }
            }
        }
        return null;
    }

    @Override
    public void onAnswered(final String str) {
        LogHelper.logEvent("onAnswered : ", 3, str, "VoipCallsController");
    }

    @Override
    public void onAnswering(final String str) {
        LogHelper.logEvent("onAnswering : ", 3, str, "VoipCallsController");
        // The activity is started directly rather than through intentBroadcaster, and this also
        // uses up pendingDisplayName.
        final Intent intent = buildCallIntent("com.evrizo.mobile.android.voipcall", str);
        EvrizoApplication.Companion.getAppContext().startActivity(intent);
    }

    @Override
    public void onDeclined(final String str) {
        LogHelper.logEvent("onDeclined : ", 3, str, "VoipCallsController");
    }

    @Override
    public void onDeclining(final String str) {
        LogHelper.logEvent("onDeclining : ", 3, str, "VoipCallsController");
    }

    @Override
    public void onHangingUp(final String str) {
        LogHelper.logEvent("onHangingUp : ", 3, str, "VoipCallsController");
    }

    @Override
    public void onHungUp(final String str) {
        LogHelper.logEvent("onHungUp : ", 3, str, "VoipCallsController");
    }

    public void queueCallAction(final Call call, final Actions.CallAction callAction) {
        // Calls that are not pending are ignored, and their action is not stored.
        if (call.isPending()) {
            AppLogger.log(3, "VoipCallsController", "Registering pending call action for " + call.getUniqueId() + " , " + call.getCallId() + " , " + callAction.name() + " , " + call.getCallState());
            this.pendingCallActions.put(call.getCallId(), callAction);
            // Hang-up also sends the terminated intent at once and stops the engine's sound,
            // before the queued action is replayed.
            if (callAction == Actions.CallAction.HANGUP) {
                this.intentBroadcaster.handleIntent(buildCallIntent("com.evrizo.mobile.android.terminated", call.getUniqueId()));
                EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().stopSound();
            }
        }
    }

    /**
     * Precedence: an anonymous remote id (compared in lower case) gives the anonymous label.
     * Otherwise the remote display name is used, replaced by a contact lookup when there is no
     * remote id and the display name equals the number. An empty result falls back to the number,
     * then to the anonymous label. Example: no id, name "555" and number "555" trigger a lookup;
     * an empty lookup gives "555". A null call gives "".
     */
    public static String getCallDisplayName(final Call call) {
        if (call != null) {
            String displayName;
            if (call.getRemotePartyId() != null && TextUtils.equals((CharSequence)call.getRemotePartyId().toLowerCase(), (CharSequence)"anonymous@anonymous.invalid")) {
                displayName = EvrizoApplication.Companion.getAppContext().getString(R.string.anonymous_caller);
            }
            else {
                displayName = call.getRemotePartyDisplayName();
                if (TextUtils.isEmpty((CharSequence)call.getRemotePartyId()) && !TextUtils.isEmpty((CharSequence)call.getRemotePartyDisplayNumber()) && TextUtils.equals((CharSequence)call.getRemotePartyDisplayName(), (CharSequence)call.getRemotePartyDisplayNumber())) {
                    displayName = ContactProvider.getInstance().getDisplayName(call.getRemotePartyDisplayNumber());
                }
                if (TextUtils.isEmpty((CharSequence)displayName)) {
                    if (!TextUtils.isEmpty((CharSequence)call.getRemotePartyDisplayNumber())) {
                        displayName = call.getRemotePartyDisplayNumber();
                    }
                    else {
                        displayName = EvrizoApplication.Companion.getAppContext().getString(R.string.anonymous_caller);
                    }
                }
            }
            AppLogger.log(3, "VoipCallsController", "getRemotePartyName : " + call.getRemotePartyDisplayName() + " , " + call.getRemotePartyDisplayNumber() + " , " + call.getRemotePartyId() + " computed name is ->" + displayName);
            return displayName;
        }
        return "";
    }

    @Override
    public void onCallStateChanged(final Call call, final Call.CallStates callStates) {
        AppLogger.log(3, "VoipCallsController", "onCallStateChanged : " + call.getUniqueId() + " , " + callStates);
        // call states are matched by their ordinal
        switch (callStates.ordinal()) {
            case 3: {
                // On ordinal 3, queued actions are replayed.
                if (this.pendingCallActions.isEmpty()) {
                    AppLogger.log(3, "VoipCallsController", "No pending call actions ");
                    return;
                }
                AppLogger.log(3, "VoipCallsController", "There are pending call actions to be played");
                for (final Map.Entry<String, Actions.CallAction> entry : this.pendingCallActions.entrySet()) {
                    final String s = entry.getKey();
                    final Actions.CallAction action = entry.getValue();
                    // Queued actions are keyed by getCallId, so lookup uses findCallById. Calls no
                    // longer listed are skipped, and their actions are still dropped by the clear
                    // below.
                    final Call callById = findCallById(s);
                    AppLogger.log(3, "VoipCallsController", StringHelper.concat("Replaying pending call action for : ", s, " , ").append(action.name()).toString());
                    if (callById != null) {
                        switch (action) {
                            case HANGUP: {
                                // For a queued hang-up, an incoming call is declined and an
                                // outgoing one is hung up. Only HANGUP and ANSWERED have any
                                // effect.
                                if (callById.isIncoming()) {
                                    callById.decline();
                                    continue;
                                }
                                callById.hangup();
                                continue;
                            }
                            case ANSWERED: {
                                callById.answer();
                                continue;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                this.pendingCallActions.clear();
                return;
            }
            case 6:
            case 14:
            case 16:
            case 17:
            case 18: {
                // These ordinals stop tracking the call; removing an untracked id does nothing.
                this.trackedCallIds.remove(call.getUniqueId());
                return;
            }
            case 7: {
                // Ordinal 7 both sends a state update and starts tracking the call.
                this.intentBroadcaster.handleIntent(buildCallIntent("com.evrizo.mobile.android.update_state", call.getUniqueId()));
                if (!this.trackedCallIds.contains(call.getUniqueId())) {
                    this.trackedCallIds.add(call.getUniqueId());
                }
                return;
            }
            case 8:
            // Ordinals 8 and 15 only send a state update; all other states are ignored.
            case 15: {
                this.intentBroadcaster.handleIntent(buildCallIntent("com.evrizo.mobile.android.update_state", call.getUniqueId()));
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onCallCapabilitiesChanged(final Call call) {
    }

    @Override
    public void onCallDurationChanged(final Call call, final long n) {
    }

    @Override
    public void onCallQualityChanged(final Call call, final double n) {
    }

    @Override
    public void onCallRemotePartyChanged(final Call call) {
    }

    @Override
    public void onCallTransferStatusChanged(Call call, CallStateListener.TransferStatus transferStatus) {
        AppLogger.log(3, "VoipCallsController", "onCallTransferStatusChanged: " + transferStatus.name());
        // Only success and failure show a toast; other statuses are just logged.
        if (transferStatus == CallStateListener.TransferStatus.TransferSucceeded) {
            Toast.makeText(EvrizoApplication.Companion.getAppContext(), R.string.transfer_succeeded, Toast.LENGTH_LONG).show();
        }
        else if (transferStatus == CallStateListener.TransferStatus.TransferFailed) {
            Toast.makeText(EvrizoApplication.Companion.getAppContext(), R.string.transfer_failed, Toast.LENGTH_LONG).show();
        }
    }

    /** More than one call is listed. */
    public boolean hasMultipleCalls() {
        return getSortedCalls().size() > 1;
    }

    /** The oldest Connected call, with one call or several. */
    public Call getConnectedCall() {
        for (final Call call : (List<Call>) getSortedCalls()) {
            if (call.getCallState() == Call.CallStates.Connected) {
                return call;
            }
        }
        return null;
    }

    public boolean isOnHold(final Call call) {
        // A null call is not on hold.
        return isInAnyState(call, Call.CallStates.OnHold, Call.CallStates.Holding);
    }

    /** A call is being transferred (by the engine, or the phone call's transfer through the back end). */
    public boolean isTransferPending() {
        for (final Call call : (List<Call>) getSortedCalls()) {
            if (call.isTransferring() || call.getCallState() == Call.CallStates.BlindTransferring) {
                return true;
            }
        }
        // The engine's own calls are checked first; CallTransferManager decides only when no
        // listed call is transferring.
        return CallTransferManager.isActive();
    }
}
