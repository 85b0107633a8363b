package com.evrizo.mobile.android.ui.voip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.intents.Actions;

import unnamed.AppLogger;
import unnamed.HangupClickListener;
import unnamed.LeaveConferenceClickListener;
import unnamed.VoipCallsController;

/**
 * The in-call screen's controller, bound to the screen's layout: the call it shows, whether the
 * dialpad shows or the controls hide, the texts and icons of a call row, and what the screen's
 * buttons do (hang up, answer, mute, hold, swap, merge, dialpad, DTMF). The screen listens to its
 * property ids: 3 the last call was hung up (close), 17 the calls were swapped, 22 refresh the
 * bindings, 23 a DTMF digit was sent, 24 close.
 */
public class CallController extends BaseObservable {

    /** A call's quality from its MOS score, best first. */
    public enum CallQualityIndicator {
        Best, High, Medium, Low, Poor
    }

    public final ViewDataBinding binding;
    public final Fragment fragment;
    public final CallHandler callHandler = new CallHandler();

    /** The name the screen was opened with (its arguments' arg_display_name). */
    public String displayName;
    /** The call the screen's buttons act on. */
    public Call currentCall;
    public boolean callsSwapped;
    public boolean dialpadVisible;
    public boolean controlsHidden;
    public boolean pendingLayoutTransition = true;
    public char lastDialedDigit;

    public CallController(ViewDataBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void setCurrentCall(Call call) {
        this.currentCall = call;
        notifyChange();
    }

    /** The name a call's row, avatar and contact lookup use: the screen's name for the current call, else the call's. */
    public String getRemoteIdentity(Call call) {
        if (call == null) {
            return "";
        }
        if (!TextUtils.isEmpty(displayName) && currentCall != null && TextUtils.equals(call.getUniqueId(), currentCall.getUniqueId())) {
            return displayName;
        }
        return VoipCallsController.getCallDisplayName(call);
    }

    /** The number under the name: the remote party's number, else its id. */
    public String getDetailText(Call call) {
        if (call == null) {
            return "";
        }
        String number = call.getRemotePartyDisplayNumber();
        return TextUtils.isEmpty(number) ? call.getRemotePartyId() : number;
    }

    public static boolean isConnected(Call call) {
        return call != null && call.getCallState() == Call.CallStates.Connected;
    }

    public static boolean isRinging(Call call) {
        return call != null && call.getCallState() == Call.CallStates.Ringing;
    }

    /** The timer shows while the call is up (connected, held or being resumed). */
    public static boolean isTimerVisible(Call call) {
        return VoipCallsController.isInAnyState(call, Call.CallStates.Connected, Call.CallStates.OnHold, Call.CallStates.Holding, Call.CallStates.Resuming, Call.CallStates.RemoteHold);
    }

    public static boolean shouldShowTimer(Call call) {
        return isTimerVisible(call);
    }

    /** The state text shows while the timer doesn't. */
    public static boolean isStatusShown(Call call) {
        return call != null && !isTimerVisible(call);
    }

    /** The text of a call's state on its row. */
    public static String getStatusText(Call call, Context context) {
        if (call == null) {
            return "";
        }
        switch (call.getCallState()) {
            case Connecting:
            case Idle:
                return context.getString(call.isIncoming() ? R.string.call_state_incoming : R.string.call_state_dialing);
            case Calling:
            case CallingWithEarlyMedia:
                return context.getString(R.string.call_state_dialing);
            case Ringing:
                return context.getString(R.string.call_state_incoming);
            case Connected:
                return context.getString(R.string.call_state_connected);
            case OnHold:
            case Holding:
                return context.getString(R.string.reinvited);
            case RemoteHold:
                return context.getString(R.string.call_state_remote_hold);
            case Resuming:
                return context.getString(R.string.call_state_resuming);
            case Transferring:
            case BlindTransferring:
                return context.getString(R.string.voip_call_txt_being_transferred);
            case Busy:
                return context.getString(R.string.call_state_busy);
            case Declined:
            case Declining:
                return context.getString(R.string.call_state_declined);
            case Failed:
                return context.getString(R.string.call_state_failed);
            default:
                return context.getString(R.string.call_state_confirmed);
        }
    }

    /** The quality icon, tinted by the indicator; none without one. */
    public static Drawable getQualityDrawable(Context context, CallQualityIndicator indicator) {
        if (indicator == null) {
            return null;
        }
        int color;
        switch (indicator) {
            case Best:
            case High:
                color = R.color.call_quality_good;
                break;
            case Medium:
                color = R.color.call_quality_medium;
                break;
            default:
                color = R.color.call_quality_poor;
                break;
        }
        Drawable drawable = context.getDrawable(R.drawable.call_quality_indicator).mutate();
        drawable.setTint(context.getColor(color));
        return drawable;
    }

    /** The hang-up button: a conference asks whether to leave it or end it for all. */
    public void onHangupClick() {
        Call call = currentCall;
        if (call == null) {
            return;
        }
        if (call.isConference() && call.canLeave()) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.conference_hangup_question)
                    .setPositiveButton(R.string.conference_end_for_all, new HangupClickListener(this, call))
                    .setNeutralButton(R.string.conference_leave, new LeaveConferenceClickListener(this, call))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        callHandler.hangUp(call);
    }

    public void onAnswerClick() {
        Call call = currentCall;
        if (call != null && call.canAnswer()) {
            call.answer();
        }
    }

    public void onMuteClick() {
        Call call = currentCall;
        if (call == null) {
            return;
        }
        if (call.isMuted()) {
            call.unMute();
        } else {
            call.mute();
        }
        notifyChange();
    }

    public void onHoldClick() {
        Call call = currentCall;
        if (call == null) {
            return;
        }
        if (call.canResume()) {
            call.resume();
        } else if (call.canHold()) {
            call.hold();
        }
        notifyChange();
    }

    /** Puts the current call on hold and resumes the other one. */
    public void onSwapClick() {
        Call call = currentCall;
        if (call == null) {
            return;
        }
        Call other = VoipCallsController.findOtherCall(call.getUniqueId());
        if (other == null) {
            return;
        }
        if (call.canHold()) {
            call.hold();
        }
        if (other.canResume()) {
            other.resume();
        }
        // The resumed call is the one the screen's buttons act on.
        currentCall = other;
        callsSwapped = !callsSwapped;
        notifyPropertyChanged(17);
    }

    /** Where conferences are offered (FeatureConference), the current call can take the other one in. */
    public boolean canMerge() {
        if (MobileConfig.instance == null || !MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureConference, false)) {
            return false;
        }
        Call call = currentCall;
        return call != null && call.canAdd() && VoipCallsController.findOtherCall(call.getUniqueId()) != null;
    }

    /** Adds the other call to the current one: a conference of both far ends (the engine reports it to the screen). */
    public void onMergeClick() {
        if (!canMerge()) {
            return;
        }
        currentCall.addParticipant(VoipCallsController.findOtherCall(currentCall.getUniqueId()));
    }

    public void onDialpadClick() {
        dialpadVisible = !dialpadVisible;
        notifyPropertyChanged(22);
    }

    /** The keypad's digit goes to its call, else to the screen's current call. */
    public void sendDtmf(Call call, char digit) {
        if (call == null) {
            call = currentCall;
        }
        if (call == null || !call.canSendDtmf()) {
            return;
        }
        call.sendDTMF(digit);
        lastDialedDigit = digit;
        notifyPropertyChanged(23);
    }

    /** Ends calls for the screen's buttons and dialogs. */
    public class CallHandler {
        /** A pending call takes the hang-up once it rings; a ringing incoming call is declined. */
        public void hangUp(Call call) {
            if (call == null) {
                return;
            }
            if (call.isPending()) {
                notifyPropertyChanged(24);
                VoipCallsController.getInstance().queueCallAction(call, Actions.CallAction.HANGUP);
                return;
            }
            if (call.isIncoming() && call.getCallState() == Call.CallStates.Ringing) {
                call.decline();
            } else {
                call.hangup();
            }
            onHangup(call);
        }

        /** With no other call left, the screen closes. */
        public void onHangup(Call call) {
            AppLogger.log(Log.DEBUG, "CallController", "hung up " + call.getUniqueId());
            dialpadVisible = false;
            if (VoipCallsController.findOtherCall(call.getUniqueId()) == null) {
                notifyPropertyChanged(3);
            } else {
                notifyPropertyChanged(22);
            }
        }
    }
}
