/*
 * Bridges the phone's own call state to native engine code. Once `initialize` has registered a
 * `PhoneStateListener`, each call-state change is turned into a `CallState` name and passed to the
 * native `callStateChanged`. Forwarding is skipped while either of the app's ConnectionService
 * phone accounts is enabled. `isBusy` applies the same phone-account gate and then polls
 * `TelephonyManager` directly, so it works whether or not `initialize` was called.
 */
package com.evrizo.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.evrizo.engine.logger.LogUtils;

public class Telephony {
    private static final String TAG = "Telephony";
    /**
     * Used for system services, permission checks and the package name; it is stored exactly as
     * passed in.
     */
    private Context context;

    /**
     * The constant names are the strings sent to native code: "IDLE", "RINGING" or "OFFHOOK".
     */
    public enum CallState {
        IDLE,
        RINGING,
        OFFHOOK
    }

    public Telephony(Context context) {
        LogUtils.d(TAG, "Initiating Android Engine Telephony");
        this.context = context;
    }

    /**
     * Receives callbacks only after `initialize` registers it. When an app phone account is
     * enabled it returns before logging, so no state reaches native code. States outside the three
     * cases fall through the switch and are dropped.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (isConnectionServiceEnabled()) {
                return;
            }
            LogUtils.d(TAG, "PhoneStateListener onCallStateChanged: " + state);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    callStateChanged(CallState.IDLE.toString());
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    callStateChanged(CallState.OFFHOOK.toString());
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    callStateChanged(CallState.RINGING.toString());
                    break;
            }
        }
    };

    /**
     * Implemented in native code, and it always receives one of the three `CallState` names.
     */
    private native void callStateChanged(String state);

    private boolean checkPhoneStatePermission() {
        // Below Android 12 (S) this always returns true. From S on, READ_PHONE_STATE must be
        // granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a handle from this app's package name plus the given class name and id, then asks
     * `TelecomManager` for the matching registered account. The result can be null when no such
     * account is registered, which the caller checks.
     */
    private PhoneAccount getPhoneAccount(@NonNull String className, @NonNull String id) {
        ComponentName componentName = new ComponentName(context.getApplicationContext().getPackageName(), className);
        PhoneAccountHandle phoneAccountHandle = new PhoneAccountHandle(componentName, id);
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        PhoneAccount phoneAccount = telecomManager.getPhoneAccount(phoneAccountHandle);
        return phoneAccount;
    }

    /**
     * Below S, or with READ_PHONE_NUMBERS granted, it looks up both accounts and returns true if
     * at least one exists and is enabled. On S and later without that permission it returns false
     * without querying, so the listener keeps forwarding and `isBusy` keeps polling.
     */
    private boolean isConnectionServiceEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission("android.permission.READ_PHONE_NUMBERS") == PackageManager.PERMISSION_GRANTED) {
            PhoneAccount systemManagedPhoneAccount = getPhoneAccount("com.evrizo.engine.sdk.telecom.VoipConnectionService", "SystemManaged");
            PhoneAccount selfManagedPhoneAccount = getPhoneAccount("com.evrizo.engine.sdk.telecom.SelfManagedVoipConnectionService", "SelfManaged");
            boolean isSystemManagedPhoneAccountEnabled = false;
            boolean isSelfManagedPhoneAccountEnabled = false;

            if (systemManagedPhoneAccount != null) {
                isSystemManagedPhoneAccountEnabled = systemManagedPhoneAccount.isEnabled();
                LogUtils.d(TAG, "System Managed ConnectionService is available and currently " + (isSystemManagedPhoneAccountEnabled ? "enabled" : "disabled"));

            } else {
                LogUtils.d(TAG, "System Managed ConnectionService is unavailable");
            }

            if (selfManagedPhoneAccount != null) {
                isSelfManagedPhoneAccountEnabled = selfManagedPhoneAccount.isEnabled();
                LogUtils.d(TAG, "Self Managerd ConnectionService is available and currently " + (isSelfManagedPhoneAccountEnabled ? "enabled" : "disabled"));
            } else {
                LogUtils.d(TAG, "Self Managed ConnectionService is unavailable");
            }

            // Example: the system-managed account is missing and the self-managed one is enabled,
            // so the result is true.
            return isSelfManagedPhoneAccountEnabled || isSystemManagedPhoneAccountEnabled;
        }
        return false;
    }

    /**
     * If the permission check fails nothing is registered, and native code never hears about
     * call-state changes from this class.
     */
    public void initialize() {
        LogUtils.d(TAG, "initialize()");
        if (checkPhoneStatePermission()) {
            LogUtils.d(TAG, "Permissions are granted to start PhoneStateListener");
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Returns false whenever an app phone account is enabled, and also when the permission check
     * fails. Otherwise RINGING or OFFHOOK gives true and IDLE gives false.
     */
    public boolean isBusy() {
        if (isConnectionServiceEnabled()) {
            return false;
        }

        boolean isBusy = false;
        if (checkPhoneStatePermission()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            isBusy =
                    (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) ||
                            (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK);
        }
        LogUtils.d(TAG, "isBusy : " + isBusy);
        return isBusy;
    }
}
