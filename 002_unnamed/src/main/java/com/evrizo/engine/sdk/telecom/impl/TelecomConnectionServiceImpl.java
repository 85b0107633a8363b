/*
 * Registers a system-managed phone account with connection-manager and call-provider capabilities,
 * pointing at VoipConnectionService. It reports every SDK call to Telecom through
 * addNewIncomingCall and places outgoing calls through TelecomManager.placeCall. The handle is
 * static and created lazily, while the telecomManager field is assigned only in
 * enableTelecomConnectionService. So disableTelecomConnectionService and onCallCreated depend on
 * enable having already run on the same instance, whereas placeCall and isEnabled fetch the
 * service themselves.
 */
package com.evrizo.engine.sdk.telecom.impl;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_PHONE_NUMBERS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.telecom.TelecomManager.ACTION_CHANGE_PHONE_ACCOUNTS;
import static android.telecom.TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS;
import static android.telecom.TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.util.Log;

import com.evrizo.engine.logger.LogUtils;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallLifecycleListener;
import com.evrizo.engine.sdk.R;
import com.evrizo.engine.sdk.telecom.TelecomConnectionService;
import com.evrizo.engine.sdk.telecom.VoipConnectionService;

import androidx.core.content.PermissionChecker;
import androidx.core.content.ContextCompat;

public class TelecomConnectionServiceImpl implements TelecomConnectionService, CallLifecycleListener {

    private static final String LOG_TAG = TelecomConnectionServiceImpl.class.getSimpleName();
    private static final String ACCOUNT_ID = "SystemManaged";

    private final Context context;
    /**
     * This field is null until enableTelecomConnectionService assigns it.
     */
    private TelecomManager telecomManager;

    private static PhoneAccountHandle phoneAccountHandle;

    public TelecomConnectionServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns true outright below Android 12 (S); from S on, it needs both READ_PHONE_STATE and
     * READ_PHONE_NUMBERS granted.
     */
    private static boolean checkPhoneStatePermission(Context context) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                (PermissionChecker.checkSelfPermission(context.getApplicationContext(), READ_PHONE_STATE) == 0 &&
                PermissionChecker.checkSelfPermission(context.getApplicationContext(), READ_PHONE_NUMBERS) == 0));
    }

    private static PhoneAccountHandle getPhoneAccountHandle(Context context) {
        if (phoneAccountHandle == null) {
            ComponentName componentName = new ComponentName(context.getApplicationContext().getPackageName(), VoipConnectionService.class.getName());
            phoneAccountHandle = new PhoneAccountHandle(componentName, ACCOUNT_ID);
        }
        return phoneAccountHandle;
    }

    /**
     * Returns true only when the permissions pass and Telecom returns an enabled account for the
     * handle. A missing account yields false, but a throwing lookup is not caught here.
     */
    public static boolean isEnabled(Context context) {
        //check if the two permissions are accepted and the system-managed calls are enabled only then return true
        if (TelecomConnectionServiceImpl.checkPhoneStatePermission(context)) {
            PhoneAccountHandle phoneAccountHandle = getPhoneAccountHandle(context);
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            PhoneAccount account = telecomManager.getPhoneAccount(phoneAccountHandle);

            if (account != null) return account.isEnabled();
        }
        return false;
    }

    @Override
    public void disableTelecomConnectionService() {
        // This uses the field set by enable, so enable must have run first on this instance.
        telecomManager.unregisterPhoneAccount(getPhoneAccountHandle(context));
    }

    @Override
    public void enableTelecomConnectionService() {
        telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // The account label comes from the app_name resource, and the two capability flags are
        // OR-ed into one mask.
        PhoneAccount account = PhoneAccount.builder(getPhoneAccountHandle(context), context.getString(R.string.app_name))
                .setCapabilities(PhoneAccount.CAPABILITY_CONNECTION_MANAGER | PhoneAccount.CAPABILITY_CALL_PROVIDER)
                .build();
        telecomManager.registerPhoneAccount(account);
    }

    @Override
    public Intent getPhoneAccountIntent() {
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.server.telecom", "com.android.server.telecom.settings.EnableAccountPreferenceActivity"));
            return intent;
        }

        return new Intent(ACTION_CHANGE_PHONE_ACCOUNTS);
    }

    @Override
    public void onCallCreated(Call call) {
        LogUtils.d(LOG_TAG, "onCallCreated : " + call.getUniqueId());
        // Each callback re-queries Telecom through isEnabled, so a disabled or unregistered
        // account drops the call silently.
        if (isEnabled(context)) {
            Bundle callIntent = new Bundle();

            // The display number is always wrapped as tel with no fallback, even when it is empty.
            callIntent.putParcelable("incoming_number", Uri.fromParts(PhoneAccount.SCHEME_TEL, call.getRemotePartyDisplayNumber(), null));
            callIntent.putString("VOIP_CONNECTION_SERVICE_CALL_ID", call.getUniqueId());

            // Outgoing calls are also reported through addNewIncomingCall; they are told apart
            // only by this "callType" extra.
            if (!call.isIncoming()) {
                callIntent.putString("callType", "outgoing");
            }

            // This relies on telecomManager having been assigned by enable on this instance;
            // isEnabled alone does not assign it.
            telecomManager.addNewIncomingCall(getPhoneAccountHandle(context), callIntent);
        }
    }

    @Override
    public void onCallTerminated(Call call) {
        LogUtils.d(LOG_TAG, "onCallTerminated : " + call.getUniqueId());
    }

    @Override
    public boolean placeCall(String sipUriOrPhoneNumber, String callerDisplayName, String callOpUUID) {
        LogUtils.i(LOG_TAG, "placeCall - System-managed ConnectionService enabled, placing call to " + sipUriOrPhoneNumber + " (" + callerDisplayName + "), callOpUUID=" + callOpUUID);

        Uri addressUri;
        if (sipUriOrPhoneNumber.startsWith("sip:")) {
            addressUri = Uri.parse(sipUriOrPhoneNumber);
        } else {
            // Assume a generic phone number and add the tel: URI scheme
            addressUri = Uri.fromParts(PhoneAccount.SCHEME_TEL, sipUriOrPhoneNumber, null);
        }
        // Defines the parameters that will be supplied to the constructed ConnectionRequest
        Bundle defaultParams = new Bundle();
        defaultParams.putParcelable(EXTRA_PHONE_ACCOUNT_HANDLE, getPhoneAccountHandle(context));
        // Outgoing calls are explicitly started without speakerphone.
        defaultParams.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false);

        Bundle outgoingExtras = new Bundle();
        if(callerDisplayName != null && !callerDisplayName.isEmpty()) {
            outgoingExtras.putString("displayName", callerDisplayName);
        }
        outgoingExtras.putString("callOpUUID", callOpUUID);
        defaultParams.putBundle(EXTRA_OUTGOING_CALL_EXTRAS, outgoingExtras);

        // A fresh TelecomManager is fetched here, so placing calls does not depend on enable
        // having set the field.
        if (ContextCompat.checkSelfPermission(context, CALL_PHONE) == PERMISSION_GRANTED) {
            try {
                TelecomManager telecomService = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                telecomService.placeCall(addressUri, defaultParams);
                return  true;
            } catch (Exception e) {
                LogUtils.w(LOG_TAG, "TelecomManager.placeCall failed with exception: ",
                        Log.getStackTraceString(e));
            }
        }
        // This is reached when CALL_PHONE is not granted or when Telecom's placeCall throws.
        return false;
    }
}
