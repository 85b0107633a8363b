/*
 * Declares what the engine exposes about a call and lets clients act on it. It covers state and
 * failure queries, remote party and participant data, and capability checks such as canHold or
 * canTransfer. The actions include answer, decline, hold, resume, transfer, conference changes,
 * recording, mute and DTMF. AudioController receives a Call with one of these states to choose its
 * sound.
 */
package com.evrizo.engine.sdk;

import java.util.List;

/**
 * A call of the engine: its state, its remote party and the controls the engine offers on it.
 */
public interface Call {

    /** In the order of the engine's call states, so a native value indexes values(). */
    enum CallStates {
        Connecting,
        Calling,
        CallingWithEarlyMedia,
        Ringing,
        Busy,
        Declined,
        Failed,
        Connected,
        OnHold,
        Holding,
        Resuming,
        Idle,
        Disconnecting,
        Disconnected,
        Declining,
        RemoteHold,
        Transferring,
        BlindTransferring,
        /**
         * Terminated is the state on which AudioController stops sounds and, for the last call,
         * plays the ended tone and stops the audio route.
         */
        Terminated
    }

    enum CallFailure {
        Forbidden,
        UserNotFound,
        UserUnavailable,
        NotAcceptableHere,
        UnknownFailure
    }

    /**
     * Digits carry their own number, while star carries 10 and hash 11; getValue returns that
     * number.
     */
    enum DtmfTones {
        Tone0(0),
        Tone1(1),
        Tone2(2),
        Tone3(3),
        Tone4(4),
        Tone5(5),
        Tone6(6),
        Tone7(7),
        Tone8(8),
        Tone9(9),
        ToneStar(10),
        ToneHash(11);

        private final int value;

        DtmfTones(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    void addParticipant(Call call);

    void answer();

    boolean canAdd();

    boolean canAnswer();

    boolean canHangup();

    boolean canHold();

    boolean canLeave();

    boolean canRecord();

    boolean canRemove();

    boolean canResume();

    boolean canSendDtmf();

    boolean canTransfer();

    void decline();

    String getCallId();

    CallStates getCallState();

    String getCtiCallId();

    long getDuration();

    CallFailure getLastCallFailure();

    String getLastCallFailureReason();

    List<CallParty> getParticipants();

    String getRemotePartyDisplayName();

    String getRemotePartyDisplayNumber();

    String getRemotePartyId();

    long getStartTime();

    String getUniqueId();

    void hangup();

    void hold();

    boolean isConference();

    boolean isIncoming();

    boolean isMuted();

    boolean isPending();

    boolean isRecording();

    boolean isReferred();

    boolean isTransferring();

    void leaveConference();

    void mute();

    void removeParticipant(String participantCallId);

    void resume();

    void sendDTMF(DtmfTones tone);

    void sendDTMF(char tone);

    void startRecording();

    void stopRecording();

    void transferTo(Call otherCall);

    void transferTo(String targetNumber, boolean attended);

    void transferTo(String targetNumber);

    void unMute();
}
