package com.evrizo.mobile.android.intents;

/**
 * What the user asked of a call before the call could take it (a pending call is answered or
 * hung up once it rings).
 */
public final class Actions {
    private Actions() {
    }

    public enum CallAction {
        ANSWERED,
        HANGUP
    }
}
