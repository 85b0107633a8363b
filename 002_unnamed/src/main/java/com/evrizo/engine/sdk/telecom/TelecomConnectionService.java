package com.evrizo.engine.sdk.telecom;

import android.content.Intent;

/**
 * The engine's calls as seen by Android's telecom framework, through a phone account of the app.
 */
public interface TelecomConnectionService {
    void enableTelecomConnectionService();

    void disableTelecomConnectionService();

    /** The system screen where the user turns the app's phone account on. */
    Intent getPhoneAccountIntent();

    boolean placeCall(String sipUriOrPhoneNumber, String callerDisplayName, String callOpUUID);
}
