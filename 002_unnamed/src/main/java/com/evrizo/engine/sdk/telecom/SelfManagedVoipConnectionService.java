/*
 * Telecom ConnectionService that makes connections for engine calls. An incoming request looks up
 * an existing call by the id in its extras, and an outgoing request places a new call through the
 * call service. Either call is wrapped in a SelfManagedVoipCallConnection and bound with
 * bindConnection; if no call is found or placed, a failed connection with an ERROR cause is
 * returned. Two protected hooks let subclasses change the self-managed flag and the extras key
 * used for the incoming id. The call service is fetched from EngineFactory's engine each time it
 * is used.
 */
package com.evrizo.engine.sdk.telecom;

import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.EngineFactory;
import com.evrizo.engine.sdk.impl.CallServiceImpl;

/**
 * The app's self managed phone account: connections for the engine's incoming calls and for the
 * calls the app places through telecom.
 */
public class SelfManagedVoipConnectionService extends ConnectionService {

    /**
     * Hook for subclasses: true makes each connection self-managed.
     */
    protected boolean isSelfManaged() {
        return true;
    }

    /**
     * Hook for subclasses: the key under which incoming requests carry the call's unique id.
     */
    protected String incomingCallIdExtra() {
        return "callUniqueId";
    }

    private CallServiceImpl callService() {
        // The cast requires the engine's call service to be a CallServiceImpl, which is what
        // EngineImpl creates; any other type throws ClassCastException.
        return (CallServiceImpl) EngineFactory.getInstance(getApplicationContext()).getCallService();
    }

    @Override
    public Connection onCreateIncomingConnection(PhoneAccountHandle account, ConnectionRequest request) {
        Bundle extras = request.getExtras();
        // Missing extras, a missing id and an id with no matching call all end in the failed
        // connection below.
        String uniqueId = extras == null ? null : extras.getString(incomingCallIdExtra());
        Call call = uniqueId == null ? null : callService().getCall(uniqueId);
        if (call == null) {
            return Connection.createFailedConnection(new android.telecom.DisconnectCause(android.telecom.DisconnectCause.ERROR));
        }
        SelfManagedVoipCallConnection connection = new SelfManagedVoipCallConnection(isSelfManaged());
        connection.setAddress(request.getAddress(), TelecomManager.PRESENTATION_ALLOWED);
        // The display name is set only for incoming calls, where it comes from the engine call's
        // remote party.
        connection.setCallerDisplayName(call.getRemotePartyDisplayName(), TelecomManager.PRESENTATION_ALLOWED);
        callService().bindConnection(call, connection);
        return connection;
    }

    @Override
    public Connection onCreateOutgoingConnection(PhoneAccountHandle account, ConnectionRequest request) {
        Bundle extras = request.getExtras();
        Bundle outgoing = extras == null ? null : extras.getBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS);
        // callOpUUID is read from the nested outgoing-call extras bundle, and is null when either
        // bundle or the key is missing.
        String callOpUUID = outgoing == null ? null : outgoing.getString("callOpUUID");
        // Takes the scheme-specific part of the address; for example, tel:+15551234 gives
        // "+15551234". A request without an address gives null.
        String number = request.getAddress() == null ? null : request.getAddress().getSchemeSpecificPart();
        Call call = callService().placeCallDirect(number, callOpUUID);
        if (call == null) {
            return Connection.createFailedConnection(new android.telecom.DisconnectCause(android.telecom.DisconnectCause.ERROR));
        }
        SelfManagedVoipCallConnection connection = new SelfManagedVoipCallConnection(isSelfManaged());
        connection.setAddress(request.getAddress(), TelecomManager.PRESENTATION_ALLOWED);
        callService().bindConnection(call, connection);
        return connection;
    }
}
