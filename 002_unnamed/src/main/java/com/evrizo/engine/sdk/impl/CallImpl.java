package com.evrizo.engine.sdk.impl;

import com.evrizo.engine.ICall;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallParty;

import java.util.List;

/**
 * Represents a Call.
 */
public class CallImpl implements Call {

    /**
     * Every method delegates to callControl keyed by this ID. This object holds no call state of
     * its own, so each answer reflects what callControl reports at that moment.
     */
    private final String callId;
    private final CallControl callControl;

    public CallImpl(String callId, CallControl callControl) {
        this.callId = callId;
        this.callControl = callControl;
    }

    /**
     * Maps by the tone's numeric value: 0 to 9 are the digits, 10 is star and 11 is hash. Any
     * other value falls back to tone 0 instead of failing.
     */
    private ICall.DtmfTone callDtmfEnumToSwigClass(Call.DtmfTones dtmfTone) {

        switch (dtmfTone.getValue()) {

            case 0:
                return ICall.DtmfTone.DtmfTone0;

            case 1:
                return ICall.DtmfTone.DtmfTone1;

            case 2:
                return ICall.DtmfTone.DtmfTone2;

            case 3:
                return ICall.DtmfTone.DtmfTone3;

            case 4:
                return ICall.DtmfTone.DtmfTone4;

            case 5:
                return ICall.DtmfTone.DtmfTone5;

            case 6:
                return ICall.DtmfTone.DtmfTone6;

            case 7:
                return ICall.DtmfTone.DtmfTone7;

            case 8:
                return ICall.DtmfTone.DtmfTone8;

            case 9:
                return ICall.DtmfTone.DtmfTone9;

            case 10:
                return ICall.DtmfTone.DtmfToneStar;

            case 11:
                return ICall.DtmfTone.DtmfToneHash;

            default:
                return ICall.DtmfTone.DtmfTone0;
        }
    }

    /*
     * Add another call as a participant to this call.
     */
    @Override
    public void addParticipant(Call call) {

        // Passes the other call's unique ID, not its call ID, after this call's ID.
        callControl.addParticipant(this.callId, call.getUniqueId());
    }

    @Override
    public void answer() {
        callControl.answer(this.callId);
    }

    /**
     * True if the callId is allowed to conference this call with another call.
     */
    @Override
    public boolean canAdd() {
        return callControl.canAdd(this.callId);
    }

    /**
     * True if the call can be answered.
     */
    @Override
    public boolean canAnswer() {
        return callControl.canAnswer(this.callId);
    }

    /**
     * True if the call can be hung up.
     */
    @Override
    public boolean canHangup() {
        return callControl.canHangup(this.callId);
    }

    /**
     * True if the call can be put on remote hold
     */
    @Override
    public boolean canHold() {
        return callControl.canHold(this.callId);
    }

    /**
     * True if this callId is allowed to leave the conference.
     */
    @Override
    public boolean canLeave() {
        return callControl.canLeave(this.callId);
    }

    @Override
    public boolean canRecord() {
        return callControl.canRecord(this.callId);
    }

    @Override
    public boolean canRemove() {
        return callControl.canRemove(this.callId);
    }

    @Override
    public boolean canResume() {
        return callControl.canResume(this.callId);
    }

    @Override
    public boolean canSendDtmf() {
        return callControl.canSendDtmf(this.callId);
    }

    @Override
    public boolean canTransfer() {
        return callControl.canTransfer(this.callId);
    }

    /**
     * This will send a decline incoming callId indication to the server.
     */
    @Override
    public void decline() {
        callControl.decline(this.callId);
    }

    @Override
    public String getCallId() {
        // Returns what callControl reports for this ID, not the stored field itself.
        return callControl.getCallId(this.callId);
    }

    @Override
    public CallStates getCallState() {
        // CallStates is indexed by the native value, so its constants must be declared in the same
        // order as the native enum, starting at 0. A native value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        return CallStates.values()[callControl.getCallState(this.callId).swigValue()];
    }

    @Override
    public String getCtiCallId() {
        return callControl.getCtiCallId(this.callId);
    }

    @Override
    public long getDuration() {
        return callControl.getDuration(this.callId);
    }

    @Override
    public CallFailure getLastCallFailure() {
        return callControl.getLastCallFailure(this.callId);
    }

    @Override
    public String getLastCallFailureReason() {
        return callControl.getLastCallFailureReason(this.callId);
    }

    @Override
    public List<CallParty> getParticipants() {
        return callControl.getParticipants(this.callId);
    }

    /**
     * Display name of the remote party.
     */
    @Override
    public String getRemotePartyDisplayName() {
        return callControl.getRemotePartyDisplayName(this.callId);
    }

    /**
     * Displayed number of the remote party.
     */
    @Override
    public String getRemotePartyDisplayNumber() {
        return callControl.getRemotePartyDisplayNumber(this.callId);
    }

    /**
     * ID of the remote party.
     */
    @Override
    public String getRemotePartyId() {
        return callControl.getRemotePartyId(this.callId);
    }

    /**
     * The time the call started in milliseconds since Jan. 1, 1970, midnight GMT.
     */
    @Override
    public long getStartTime() {
        //startTime is returned as seconds since 1,1,1970 GMT
        return callControl.getStartTime(this.callId) * 1000;
    }

    @Override
    public String getUniqueId() {
        return callControl.getUniqueId(this.callId);
    }

    /**
     * Hangs up the call associated with this callId.
     */
    @Override
    public void hangup() {
        callControl.hangup(this.callId);
    }

    /**
     * This will cause the line associated with this callId in hold state.
     */
    @Override
    public void hold() {
        callControl.hold(this.callId);
    }

    @Override
    public boolean isConference() {
        return callControl.isConference(this.callId);
    }

    /**
     * True if this is an incoming callId.
     */
    @Override
    public boolean isIncoming() {
        return callControl.isIncoming(this.callId);
    }

    @Override
    public boolean isMuted() {
        return callControl.isMuted(this.callId);
    }

    @Override
    public boolean isPending() {
        return callControl.isPending(this.callId);
    }

    @Override
    public boolean isRecording() {
        return callControl.isRecording(this.callId);
    }

    /**
     * If this callId has been referred using callId transfer.
     */
    @Override
    public boolean isReferred() {
        return callControl.isReferred(this.callId);
    }

    /**
     * Whether or not this is a callId transfer.
     */
    @Override
    public boolean isTransferring() {
        return callControl.isTransferring(this.callId);
    }

    @Override
    public void leaveConference() {
        callControl.leaveConference(this.callId);
    }

    @Override
    public void mute() {
        callControl.mute(this.callId);
    }

    @Override
    public void removeParticipant(String participantCallId) {
        callControl.removeParticipant(this.callId, participantCallId);
    }

    @Override
    public void resume() {
        callControl.resume(this.callId);
    }

    @Override
    public void sendDTMF(Call.DtmfTones tone) {
        // The tone is converted first, and this call's ID is passed last.
        callControl.sendDtmf(callDtmfEnumToSwigClass(tone), this.callId);
    }

    /**
     * This method is an easier way to send DTMFs via the dialpad and it makes use of the internal method.
     *
     * @param tone The char that was clicked on the dialpad.
     */
    @Override
    public void sendDTMF(char tone) {
        // Only the twelve dial pad characters send a tone. Any other character is ignored without
        // error.
        if (tone == '0') {
            sendDTMF(DtmfTones.Tone0);
        } else if (tone == '1') {
            sendDTMF(DtmfTones.Tone1);
        } else if (tone == '2') {
            sendDTMF(DtmfTones.Tone2);
        } else if (tone == '3') {
            sendDTMF(DtmfTones.Tone3);
        } else if (tone == '4') {
            sendDTMF(DtmfTones.Tone4);
        } else if (tone == '5') {
            sendDTMF(DtmfTones.Tone5);
        } else if (tone == '6') {
            sendDTMF(DtmfTones.Tone6);
        } else if (tone == '7') {
            sendDTMF(DtmfTones.Tone7);
        } else if (tone == '8') {
            sendDTMF(DtmfTones.Tone8);
        } else if (tone == '9') {
            sendDTMF(DtmfTones.Tone9);
        } else if (tone == '*') {
            sendDTMF(DtmfTones.ToneStar);
        } else if (tone == '#') {
            sendDTMF(DtmfTones.ToneHash);
        }
    }

    @Override
    public void startRecording() {
        callControl.startRecording(this.callId);
    }

    @Override
    public void stopRecording() {
        callControl.stopRecording(this.callId);
    }

    @Override
    public void transferTo(Call otherCall) {
        // Transferring a call to itself does nothing.
        if (this == otherCall) {
            return;
        }

        // Other Call implementations are rejected with IllegalArgumentException.
        if (otherCall instanceof CallImpl) {
            // The other call's unique ID goes first and this call's ID last, as in the other
            // transfer methods.
            callControl.transferToAttended(otherCall.getUniqueId(), this.callId);
        } else {
            throw new IllegalArgumentException("Argument otherCall of incorrect implementation type");
        }
    }

    @Override
    public void unMute() {
        callControl.unMute(this.callId);
    }

    @Override
    public void transferTo(String targetNumber, boolean attended) {

        callControl.transferTo(targetNumber, attended, this.callId);
    }

    @Override
    public void transferTo(String targetNumber) {

        callControl.transferTo(targetNumber, this.callId);
    }

}
