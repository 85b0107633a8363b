/*
 * Wraps the engine's call service: five engine listeners, set in the constructor, turn each engine
 * call into one cached Call through created and pass events on to the SDK listener lists. Calls
 * are cached by unique id, while CallControl holds the engine objects those Calls act on;
 * termination drops the Call from the cache but leaves the engine call readable in CallControl.
 * placeCall goes through the telecom connection service when one is set, and otherwise directly to
 * the engine. The selfManaged flag, set by useConnectionService, decides whether newly seen calls
 * become CallImplCS.
 */
package com.evrizo.engine.sdk.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrizo.engine.CallConferenceRequest;
import com.evrizo.engine.ICall;
import com.evrizo.engine.TransferStatus;
import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallConferenceListener;
import com.evrizo.engine.sdk.CallControlListener;
import com.evrizo.engine.sdk.CallDtmfToneListener;
import com.evrizo.engine.sdk.CallLifecycleListener;
import com.evrizo.engine.sdk.CallOperationResultListener;
import com.evrizo.engine.sdk.CallPresentationListener;
import com.evrizo.engine.sdk.CallService;
import com.evrizo.engine.sdk.CallStateListener;
import com.evrizo.engine.sdk.CallsInterceptor;
import com.evrizo.engine.sdk.telecom.SelfManagedVoipCallConnection;
import com.evrizo.engine.sdk.telecom.TelecomConnectionService;
import com.evrizo.engine.sdk.telecom.impl.SelfManagedTelecomConnectionServiceImpl;
import com.evrizo.engine.sdk.telecom.impl.TelecomConnectionServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's call service for the app: its calls as Call objects, its events handed to the
 * registered listeners, and placing calls directly or through the telecom framework.
 */
public class CallServiceImpl implements CallService {
    private final Context context;
    private final com.evrizo.engine.CallService callService;
    private final AudioController audioController;
    /**
     * Shared by every Call made here; it also holds the interceptors.
     */
    private final CallControl callControl = new CallControl();
    /**
     * Call objects by unique id, so each engine call maps to one Call while it is cached.
     */
    private final Map<String, CallImpl> calls = new ConcurrentHashMap<>();
    /**
     * Result listeners waiting for a placement, keyed by a random UUID; placeCallDirect removes
     * the entry it uses, so each listener is told at most once.
     */
    private final Map<String, CallOperationResultListener> pendingPlacements = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<CallLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CallStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CallConferenceListener> conferenceListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CallControlListener> controlListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CallDtmfToneListener> dtmfListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CallPresentationListener> presentationListeners = new CopyOnWriteArrayList<>();
    private TelecomConnectionService telecomConnectionService;
    /**
     * The telecom service seen as a lifecycle listener; it hears creation and termination after
     * the app's lifecycle listeners and before the presentation listeners.
     */
    private CallLifecycleListener telecomLifecycleListener;
    /**
     * Read only by created, so switching modes affects calls seen afterwards, not existing ones.
     */
    private boolean selfManaged;

    // The engine keeps the listeners it is given; these fields keep them from being collected.
    private final com.evrizo.engine.CallLifecycleListener nativeLifecycleListener = new com.evrizo.engine.CallLifecycleListener() {
        @Override
        public void onCallCreated(com.evrizo.engine.Call call) {
            // First sight builds the Call and registers the engine call with CallControl before
            // any listener sees it.
            CallImpl created = created(call);
            for (CallLifecycleListener listener : lifecycleListeners) {
                listener.onCallCreated(created);
            }
            // Null when no telecom service is set, so telecom lifecycle events are skipped.
            if (telecomLifecycleListener != null) {
                telecomLifecycleListener.onCallCreated(created);
            }
            // Presentation listeners are told last, after the lifecycle and telecom listeners.
            for (CallPresentationListener listener : presentationListeners) {
                listener.onPresentCall(created);
            }
        }

        @Override
        public void onCallTerminated(com.evrizo.engine.Call call) {
            // created runs first, so a call first seen at termination still gets a Call; the
            // engine call then moves to CallControl's ended map, so the Call handed to listeners
            // can still read its state.
            CallImpl terminated = created(call);
            // Dropping the Call from the cache means a later event for this unique id would build
            // a new Call.
            calls.remove(call.getUniqueId());
            callControl.remove(call.getUniqueId());
            for (CallLifecycleListener listener : lifecycleListeners) {
                listener.onCallTerminated(terminated);
            }
            if (telecomLifecycleListener != null) {
                telecomLifecycleListener.onCallTerminated(terminated);
            }
            // On termination too, presentation listeners dismiss the call last.
            for (CallPresentationListener listener : presentationListeners) {
                listener.onDismissCall(terminated);
            }
        }
    };

    private final com.evrizo.engine.CallStateListener nativeStateListener = new com.evrizo.engine.CallStateListener() {
        @Override
        public void onCallCapabilitiesChanged(com.evrizo.engine.Call call) {
            for (CallStateListener listener : stateListeners) {
                listener.onCallCapabilitiesChanged(created(call));
            }
        }

        @Override
        public void onCallDurationChanged(com.evrizo.engine.Call call, long duration) {
            for (CallStateListener listener : stateListeners) {
                listener.onCallDurationChanged(created(call), duration);
            }
        }

        @Override
        public void onCallQualityChanged(com.evrizo.engine.Call call, double quality) {
            for (CallStateListener listener : stateListeners) {
                listener.onCallQualityChanged(created(call), quality);
            }
        }

        @Override
        public void onCallRemotePartyChanged(com.evrizo.engine.Call call) {
            for (CallStateListener listener : stateListeners) {
                listener.onCallRemotePartyChanged(created(call));
            }
        }

        @Override
        public void onCallStateChanged(com.evrizo.engine.Call call, ICall.CallState callState) {
            CallImpl changed = created(call);
            // Picks the SDK state at the engine value's index, so both enums must keep one order;
            // an engine value past the end of the SDK enum throws ArrayIndexOutOfBoundsException.
            Call.CallStates state = Call.CallStates.values()[callState.swigValue()];
            // The flag counts cached calls, this one included, so two cached calls give true; the
            // audio controller is told before the connection and the listeners.
            audioController.onCallStateChanged(changed, state, calls.size() > 1);
            // Only a self-managed call with a bound connection forwards the state to it.
            if (changed instanceof CallImplCS && ((CallImplCS) changed).getCallConnection() != null) {
                ((CallImplCS) changed).getCallConnection().onCallStateChanged(state);
            }
            for (CallStateListener listener : stateListeners) {
                listener.onCallStateChanged(changed, state);
            }
        }

        @Override
        public void onCallTransferStatusChanged(com.evrizo.engine.Call call, TransferStatus transferStatus) {
            for (CallStateListener listener : stateListeners) {
                // Same index mapping as for states: TransferStatus must list its constants in the
                // engine's order.
                listener.onCallTransferStatusChanged(created(call), CallStateListener.TransferStatus.values()[transferStatus.swigValue()]);
            }
        }
    };

    private final com.evrizo.engine.CallConferenceListener nativeConferenceListener = new com.evrizo.engine.CallConferenceListener() {
        @Override
        public void onConferenceCreated(com.evrizo.engine.Call call) {
            for (CallConferenceListener listener : conferenceListeners) {
                listener.onConferenceCreated(created(call));
            }
        }

        @Override
        public void onConferenceLeave(com.evrizo.engine.Call call) {
            for (CallConferenceListener listener : conferenceListeners) {
                listener.onConferenceLeave(created(call));
            }
        }

        @Override
        public void onConferenceParticipantJoined(com.evrizo.engine.Call call, String remotePartyId) {
            for (CallConferenceListener listener : conferenceListeners) {
                listener.onConferenceParticipantJoined(created(call), remotePartyId);
            }
        }

        @Override
        public void onConferenceParticipantLeft(com.evrizo.engine.Call call, String remotePartyId) {
            for (CallConferenceListener listener : conferenceListeners) {
                listener.onConferenceParticipantLeft(created(call), remotePartyId);
            }
        }

        @Override
        public void onConferenceRequestFailed(com.evrizo.engine.Call call, CallConferenceRequest request) {
            for (CallConferenceListener listener : conferenceListeners) {
                // Conference request kinds map by index too, in the engine's order.
                listener.onConferenceRequestFailed(created(call), CallConferenceListener.CallConferenceRequest.values()[request.swigValue()]);
            }
        }

        @Override
        public void onConferenceRequestSucceeded(com.evrizo.engine.Call call, CallConferenceRequest request, String remotePartyId) {
            for (CallConferenceListener listener : conferenceListeners) {
                listener.onConferenceRequestSucceeded(created(call), CallConferenceListener.CallConferenceRequest.values()[request.swigValue()], remotePartyId);
            }
        }
    };

    private final com.evrizo.engine.CallControlListener nativeControlListener = new com.evrizo.engine.CallControlListener() {
        @Override
        public void onCallAnswerRequested(com.evrizo.engine.Call call) {
            for (CallControlListener listener : controlListeners) {
                listener.onCallAnswerRequested(created(call));
            }
        }

        @Override
        public void onCallHoldRequested(com.evrizo.engine.Call call) {
            for (CallControlListener listener : controlListeners) {
                listener.onCallHoldRequested(created(call));
            }
        }

        @Override
        public void onCallResumeRequested(com.evrizo.engine.Call call) {
            for (CallControlListener listener : controlListeners) {
                listener.onCallResumeRequested(created(call));
            }
        }
    };

    private final com.evrizo.engine.CallDtmfToneListener nativeDtmfListener = new com.evrizo.engine.CallDtmfToneListener() {
        @Override
        public void onDtmfTone(com.evrizo.engine.Call call, ICall.DtmfTone tone) {
            for (CallDtmfToneListener listener : dtmfListeners) {
                // Tones map by index into Call.DtmfTones, like states.
                listener.onDtmfTone(created(call), Call.DtmfTones.values()[tone.swigValue()]);
            }
        }
    };

    public CallServiceImpl(Context context, com.evrizo.engine.CallService callService, AudioController audioController) {
        this.context = context;
        this.callService = callService;
        this.audioController = audioController;
        callService.setCallLifecycleListener(nativeLifecycleListener);
        callService.setCallStateListener(nativeStateListener);
        callService.setCallConferenceListener(nativeConferenceListener);
        callService.setCallControlListener(nativeControlListener);
        callService.setCallDtmfToneListener(nativeDtmfListener);
    }

    /** The Call of an engine call, made on first sight. */
    private CallImpl created(com.evrizo.engine.Call call) {
        String uniqueId = call.getUniqueId();
        // Returns the cached Call when known; otherwise it registers the engine call with
        // CallControl, which also empties CallControl's ended map, and then caches a new Call.
        CallImpl existing = calls.get(uniqueId);
        if (existing != null) {
            return existing;
        }
        callControl.add(call);
        CallImpl created;
        if (selfManaged) {
            CallImplCS callImplCS = new CallImplCS(uniqueId, callControl);
            callImplCS.setAudioController(audioController);
            created = callImplCS;
        } else {
            created = new CallImpl(uniqueId, callControl);
        }
        calls.put(uniqueId, created);
        return created;
    }

    /** Binds a telecom connection to the call it stands for. */
    public void bindConnection(Call call, SelfManagedVoipCallConnection connection) {
        // Only a CallImplCS keeps the connection, which onCallStateChanged uses; the connection is
        // given the call in either mode.
        if (call instanceof CallImplCS) {
            ((CallImplCS) call).setCallConnection(connection);
        }
        connection.setCall(call);
    }

    void setSelfManaged(boolean selfManaged, TelecomConnectionService telecomConnectionService) {
        this.selfManaged = selfManaged;
        this.telecomConnectionService = telecomConnectionService;
        // The cast requires any service passed here to also implement CallLifecycleListener; null
        // passes through and turns telecom lifecycle events off.
        this.telecomLifecycleListener = (CallLifecycleListener) telecomConnectionService;
    }

    @Override
    public void addCallsInterceptor(CallsInterceptor interceptor) {
        // Interceptors go straight into CallControl's list; a duplicate is skipped.
        if (!callControl.interceptors.contains(interceptor)) {
            callControl.interceptors.add(interceptor);
        }
    }

    @Override
    public void removeCallsInterceptor(CallsInterceptor interceptor) {
        callControl.interceptors.remove(interceptor);
    }

    @Nullable
    @Override
    public Call getCall(String id) {
        // Looks up by unique id first, then by each cached call's engine call id; only calls
        // already cached are found, unlike getCalls, which asks the engine.
        Call call = calls.get(id);
        if (call == null) {
            for (CallImpl c : calls.values()) {
                if (TextUtils.equals(c.getCallId(), id)) {
                    return c;
                }
            }
        }
        return call;
    }

    @Override
    public List<Call> getCalls() {
        ArrayList<Call> result = new ArrayList<>();
        // Asks the engine each time; any call not yet seen is created and cached here, which also
        // empties CallControl's ended map.
        com.evrizo.engine.Calls engineCalls = callService.getCalls();
        for (int i = 0; i < engineCalls.size(); i++) {
            result.add(created(engineCalls.get(i)));
        }
        return result;
    }

    @Override
    public boolean isActive() {
        // False only when a system-managed telecom service is set; no service, or a self-managed
        // one, reads true.
        return telecomConnectionService == null || selfManaged;
    }

    @Override
    public boolean isPlaceCallAllowed() {
        return callService.isPlaceCallAllowed();
    }

    @Override
    public Call placeCall(String number) {
        return placeCallDirect(number, null);
    }

    /** Places the call on the engine itself; the listener of callOpUUID, if any, is told. */
    @Nullable
    public Call placeCallDirect(String number, String callOpUUID) {
        // The listener is taken out before placing, so a repeated UUID finds nothing; a null UUID
        // means no listener is told.
        CallOperationResultListener listener = callOpUUID == null ? null : pendingPlacements.remove(callOpUUID);
        com.evrizo.engine.Call call = callService.placeCall(number);
        // A null engine call means placement failed: the listener gets onError naming the number,
        // and null is returned.
        if (call == null) {
            if (listener != null) {
                listener.onError("Call to " + number + " could not be placed");
            }
            return null;
        }
        CallImpl placed = created(call);
        if (listener != null) {
            listener.onCallCreated(placed);
        }
        return placed;
    }

    @Nullable
    @Override
    public Call placeCall(@NonNull String accountId, @NonNull String destination, @Nullable CallOperationResultListener callOperationResultListener) {
        // With a telecom service, the listener is parked under a new UUID passed to the service;
        // when the service accepts, null is returned and the listener is told only once
        // placeCallDirect is called with that UUID.
        if (telecomConnectionService != null) {
            String callOpUUID = UUID.randomUUID().toString();
            if (callOperationResultListener != null) {
                pendingPlacements.put(callOpUUID, callOperationResultListener);
            }
            if (telecomConnectionService.placeCall(destination, null, callOpUUID)) {
                return null;
            }
            // When the service refuses, the parked listener is dropped and placement falls back to
            // the engine directly, under a fresh UUID.
            pendingPlacements.remove(callOpUUID);
        }
        // Parking the listener under a UUID lets placeCallDirect remove it and tell it in the same
        // way as on the telecom path.
        if (callOperationResultListener != null) {
            String callOpUUID = UUID.randomUUID().toString();
            pendingPlacements.put(callOpUUID, callOperationResultListener);
            return placeCallDirect(destination, callOpUUID);
        }
        return placeCallDirect(destination, null);
    }

    @Override
    public void registerCallServiceListener(@NonNull CallLifecycleListener callServiceListener) {
        // Each register method skips duplicates, and each list is copy-on-write, so dispatch loops
        // are unaffected by listeners added or removed meanwhile.
        if (!lifecycleListeners.contains(callServiceListener)) {
            lifecycleListeners.add(callServiceListener);
        }
    }

    @Override
    public void unregisterCallServiceListener(@NonNull CallLifecycleListener callServiceListener) {
        lifecycleListeners.remove(callServiceListener);
    }

    @Override
    public void registerCallConferenceListener(@NonNull CallConferenceListener callConferenceListener) {
        if (!conferenceListeners.contains(callConferenceListener)) {
            conferenceListeners.add(callConferenceListener);
        }
    }

    @Override
    public void unRegisterCallConferenceListener(@NonNull CallConferenceListener callConferenceListener) {
        conferenceListeners.remove(callConferenceListener);
    }

    @Override
    public void registerCallControlListener(@NonNull CallControlListener callControlListener) {
        if (!controlListeners.contains(callControlListener)) {
            controlListeners.add(callControlListener);
        }
    }

    @Override
    public void unRegisterCallControlListener(@NonNull CallControlListener callControlListener) {
        controlListeners.remove(callControlListener);
    }

    @Override
    public void registerCallDtmfToneListener(@NonNull CallDtmfToneListener callDtmfToneListener) {
        if (!dtmfListeners.contains(callDtmfToneListener)) {
            dtmfListeners.add(callDtmfToneListener);
        }
    }

    @Override
    public void unRegisterCallDtmfToneListener(@NonNull CallDtmfToneListener callDtmfToneListener) {
        dtmfListeners.remove(callDtmfToneListener);
    }

    @Override
    public void registerCallStateListener(@NonNull CallStateListener callStateListener) {
        if (!stateListeners.contains(callStateListener)) {
            stateListeners.add(callStateListener);
        }
    }

    @Override
    public void unRegisterCallStateListener(@NonNull CallStateListener callStateListener) {
        stateListeners.remove(callStateListener);
    }

    @Override
    public void registerCallPresentationListener(@NonNull CallPresentationListener callPresentationListener) {
        if (!presentationListeners.contains(callPresentationListener)) {
            presentationListeners.add(callPresentationListener);
        }
    }

    @Override
    public void unregisterCallPresentationListener(@NonNull CallPresentationListener callPresentationListener) {
        presentationListeners.remove(callPresentationListener);
    }

    @Override
    public void setUseSystemManagedConnectionService(boolean enable) {
        // System-managed mode never sets selfManaged; disabling passes null, which clears the
        // service and its lifecycle hook.
        useConnectionService(enable ? new TelecomConnectionServiceImpl(context) : null, false);
    }

    @Override
    public void setUseSelfManagedConnectionService(boolean enable) {
        // selfManaged follows enable, so disabling also returns newly seen calls to plain
        // CallImpl.
        useConnectionService(enable ? new SelfManagedTelecomConnectionServiceImpl(context) : null, enable);
    }

    private void useConnectionService(TelecomConnectionService service, boolean selfManaged) {
        // The old service is disabled before the fields switch to the new one, and the new one is
        // enabled last.
        if (telecomConnectionService != null) {
            telecomConnectionService.disableTelecomConnectionService();
        }
        setSelfManaged(selfManaged, service);
        if (service != null) {
            service.enableTelecomConnectionService();
        }
    }

    @Override
    public void reportPendingIncomingCallFromPushPayload(String id, String displayName, String handle, String headers, String accountName, int videoState) {
        // A sip: handle yields its user part, e.g. "sip:2001@host" gives "2001" and "sip:2001"
        // gives "2001"; any other handle, or null, is used as is.
        String number = handle != null && handle.startsWith("sip:") ? handle.substring(4).split("@")[0] : handle;
        // The display name is passed for both name arguments.
        callService.reportPendingIncomingCall(id, handle, number, displayName, displayName, videoState);
    }
}
