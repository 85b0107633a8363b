/*
 * Wraps the platform's call-state listener around one callback: start registers a
 * PhoneStateListener that forwards each state change, and stop unregisters it. Both share
 * phoneStateListener, which is non-null only while a registration succeeded. start always clears
 * any earlier registration first, so calling it twice still leaves just one.
 */
package com.evrizo.engine.sdk.telephony;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Watches the device's own (cellular) calls and tells its listener their state, one of
 * TelephonyManager.CALL_STATE_*. Needs READ_PHONE_STATE; without it nothing is reported.
 */
public class TelephonyStatus {
    public interface CallStatusListener {
        void onCallStateChanged(int state);
    }

    private final TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;

    public TelephonyStatus(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public void start(final CallStatusListener listener) {
        stop();
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                // The phone number the platform passes is dropped; only the state is forwarded.
                listener.onCallStateChanged(state);
            }
        };
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // Without the permission the listener is forgotten, so a later stop has nothing to
            // unregister.
            phoneStateListener = null;
        }
    }

    @SuppressWarnings("deprecation")
    public void stop() {
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }
}
