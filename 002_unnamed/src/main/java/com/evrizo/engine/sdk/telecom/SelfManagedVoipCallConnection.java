/*
 * Presents one SDK Call as an Android telecom Connection. Telecom's answer, reject, disconnect,
 * abort, hold, unhold and DTMF callbacks go to the bound call and do nothing while no call is
 * bound. Call state changes passed to onCallStateChanged set the connection's state, and ending
 * states disconnect and destroy it. Audio route changes from telecom are relayed to registered
 * listeners. A call is bound after construction through setCall, which brings the state in line at
 * once.
 */
package com.evrizo.engine.sdk.telecom;

import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.DisconnectCause;

import com.evrizo.engine.sdk.Call;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One engine call as a telecom Connection: the system's answer, reject, hold and disconnect go to
 * the call, and the call's state is mirrored onto the connection.
 */
public class SelfManagedVoipCallConnection extends Connection {
    public interface AudioStateChangeListener {
        void onAudioStateChanged(CallAudioState callAudioState);
    }

    /**
     * Copy-on-write so relaying can run while listeners register; register skips duplicates.
     */
    private final CopyOnWriteArrayList<AudioStateChangeListener> audioStateChangeListeners = new CopyOnWriteArrayList<>();
    private Call call;

    /**
     * Only a true argument marks the connection self-managed. Either way it uses VoIP audio mode
     * and offers hold and mute.
     */
    public SelfManagedVoipCallConnection(boolean selfManaged) {
        if (selfManaged) {
            setConnectionProperties(PROPERTY_SELF_MANAGED);
        }
        setAudioModeIsVoip(true);
        setConnectionCapabilities(CAPABILITY_HOLD | CAPABILITY_SUPPORT_HOLD | CAPABILITY_MUTE);
    }

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
        if (call != null) {
            // Applies the call's current state right away, so a call that is already connected
            // shows as active without waiting for its next change. Passing null unbinds, and later
            // telecom callbacks are then ignored.
            onCallStateChanged(call.getCallState());
        }
    }

    public void registerAudioStateChangeListener(AudioStateChangeListener listener) {
        if (!audioStateChangeListeners.contains(listener)) {
            audioStateChangeListeners.add(listener);
        }
    }

    /** Mirrors the engine call's state onto this connection. */
    public void onCallStateChanged(Call.CallStates state) {
        switch (state) {
            case Connecting:
            case Calling:
            case CallingWithEarlyMedia:
                setDialing();
                break;
            case Ringing:
                // A ringing incoming call shows as ringing. For an outgoing call, remote ringing
                // keeps the connection in the dialing state.
                if (call != null && call.isIncoming()) {
                    setRinging();
                } else {
                    setDialing();
                }
                break;
            case Connected:
            // RemoteHold means the far end held the call; locally the connection stays active.
            case RemoteHold:
                setActive();
                break;
            case OnHold:
                setOnHold();
                break;
            case Busy:
                setDisconnected(new DisconnectCause(DisconnectCause.BUSY));
                destroy();
                break;
            case Declined:
                setDisconnected(new DisconnectCause(DisconnectCause.REJECTED));
                destroy();
                break;
            case Failed:
                setDisconnected(new DisconnectCause(DisconnectCause.ERROR));
                destroy();
                break;
            case Terminated:
                // Skips a connection that is already disconnected, for example after Busy,
                // Declined or Failed, so it is not disconnected and destroyed twice.
                if (getState() != STATE_DISCONNECTED) {
                    // MISSED only when the call is incoming and still ringing at termination. An
                    // incoming call that ends before it is answered therefore counts as missed,
                    // and everything else is LOCAL.
                    setDisconnected(new DisconnectCause(call != null && call.isIncoming() && getState() == STATE_RINGING ? DisconnectCause.MISSED : DisconnectCause.LOCAL));
                    destroy();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState state) {
        for (AudioStateChangeListener listener : audioStateChangeListeners) {
            listener.onAudioStateChanged(state);
        }
    }

    @Override
    public void onAnswer() {
        if (call != null) {
            call.answer();
        }
    }

    @Override
    public void onReject() {
        if (call != null) {
            call.decline();
        }
    }

    @Override
    public void onDisconnect() {
        if (call != null) {
            call.hangup();
        }
    }

    @Override
    public void onAbort() {
        // Abort is handled as a disconnect, which hangs up the bound call.
        onDisconnect();
    }

    @Override
    public void onHold() {
        if (call != null) {
            call.hold();
        }
    }

    @Override
    public void onUnhold() {
        if (call != null) {
            call.resume();
        }
    }

    @Override
    public void onPlayDtmfTone(char c) {
        if (call != null) {
            call.sendDTMF(c);
        }
    }
}
