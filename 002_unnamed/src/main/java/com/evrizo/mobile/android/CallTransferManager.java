package com.evrizo.mobile.android;

import android.app.Dialog;

/**
 * The state of a call transfer to the mobile network (GSM): whether one is going on, and the
 * dialog that offers it while a call is up.
 */
public final class CallTransferManager {
    /** A transfer is going on: the mid-call notification shows while the phone is off hook. */
    public static boolean active = false;
    public static Dialog transferDialog;

    private CallTransferManager() {
    }

    public static boolean isActive() {
        return active;
    }
}
