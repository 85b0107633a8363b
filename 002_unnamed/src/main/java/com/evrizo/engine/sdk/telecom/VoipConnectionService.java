package com.evrizo.engine.sdk.telecom;

/**
 * The app's system managed phone account (a call provider whose calls the system's phone app
 * shows).
 */
public class VoipConnectionService extends SelfManagedVoipConnectionService {

    @Override
    protected boolean isSelfManaged() {
        return false;
    }

    @Override
    protected String incomingCallIdExtra() {
        return "VOIP_CONNECTION_SERVICE_CALL_ID";
    }
}
