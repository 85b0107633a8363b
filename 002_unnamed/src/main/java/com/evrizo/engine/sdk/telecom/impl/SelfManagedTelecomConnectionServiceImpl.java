/*
 * Registers a self-managed Telecom phone account whose handle points at
 * SelfManagedVoipConnectionService, then hands SDK calls to TelecomManager under that handle:
 * incoming calls through onCallCreated, and outgoing ones through placeCall. The handle and the
 * account object are static, so every instance and the static isEnabled share them. isEnabled
 * overwrites the cached account with whatever Telecom returns, and enableTelecomConnectionService
 * registers the cached account, building one only when none is cached. Every Telecom-facing path
 * first requires the device's telecom feature, and all but isEnabled also require
 * MANAGE_OWN_CALLS. Failures are logged and swallowed rather than thrown.
 */
package com.evrizo.engine.sdk.telecom.impl;

import static android.Manifest.permission.MANAGE_OWN_CALLS;
import static android.Manifest.permission.READ_PHONE_NUMBERS;
import static android.content.Context.TELECOM_SERVICE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.telecom.PhoneAccount.CAPABILITY_SELF_MANAGED;
import static android.telecom.TelecomManager.ACTION_CHANGE_PHONE_ACCOUNTS;
import static android.telecom.TelecomManager.EXTRA_INCOMING_CALL_ADDRESS;
import static android.telecom.TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;

import com.evrizo.engine.logger.LogUtils;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallLifecycleListener;
import com.evrizo.engine.sdk.telecom.SelfManagedVoipConnectionService;
import com.evrizo.engine.sdk.telecom.TelecomConnectionService;

import androidx.core.content.PermissionChecker;

public class SelfManagedTelecomConnectionServiceImpl implements TelecomConnectionService, CallLifecycleListener {

    private static final String LOG_TAG = SelfManagedTelecomConnectionServiceImpl.class.getSimpleName();
    private final Context mContext;
    /**
     * Serves as both the handle id and the account label; Telecom identifies the account by
     * component plus this id, so changing it makes a different account from any already
     * registered.
     */
    private static final String ACCOUNT_ID = "SelfManaged";

    // the only phone account
    private static PhoneAccount mPhoneAccount;
    /**
     * Created lazily once per process from the application package of whichever context asks
     * first, then reused by every lookup, registration and call report.
     */
    private static PhoneAccountHandle mPhoneAccountHandle;

    public SelfManagedTelecomConnectionServiceImpl(Context context) {
        mContext = context;
    }

    /**
     * The account accepts tel and sip addresses; these are the only two schemes onCallCreated and
     * placeCall ever produce.
     */
    private PhoneAccount buildPhoneAccount() {
        return PhoneAccount.builder(getPhoneAccountHandle(mContext), ACCOUNT_ID)
                .addSupportedUriScheme(PhoneAccount.SCHEME_TEL)
                .addSupportedUriScheme(PhoneAccount.SCHEME_SIP)
                .setCapabilities(CAPABILITY_SELF_MANAGED)
                .build();
    }

    /**
     * Returns true outright below Android 12 (S); from S on, it requires READ_PHONE_NUMBERS, with
     * 0 being the granted result.
     */
    private static boolean checkReadPhoneNumbersPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || PermissionChecker.checkSelfPermission(context.getApplicationContext(), READ_PHONE_NUMBERS) == 0;
    }

    private static PhoneAccountHandle getPhoneAccountHandle(Context context) {
        if (mPhoneAccountHandle == null) {
            ComponentName componentName = new ComponentName(context.getApplicationContext().getPackageName(), SelfManagedVoipConnectionService.class.getName());
            mPhoneAccountHandle = new PhoneAccountHandle(componentName, ACCOUNT_ID);
        }
        return mPhoneAccountHandle;
    }

    private static TelecomManager getTelecomManager(Context context) {
        return (TelecomManager) context.getSystemService(TELECOM_SERVICE);
    }

    private boolean hasManageOwnCallsPermission() {
        return PermissionChecker.checkSelfPermission(mContext.getApplicationContext(), MANAGE_OWN_CALLS) == 0;
    }

    /**
     * Returns false when the feature or the permission is missing, when Telecom knows no account
     * for the handle, or when the lookup throws. As a side effect it refreshes the shared
     * mPhoneAccount, which a later enable call will then re-register.
     */
    public static boolean isEnabled(Context context) {
        // Check if self-managed calls are enabled
        if(!isTelecomSupported(context) || !checkReadPhoneNumbersPermission(context)) {
            return false;
        }

        try {
            mPhoneAccount = getTelecomManager(context).getPhoneAccount(getPhoneAccountHandle(context));
            return (mPhoneAccount != null && mPhoneAccount.isEnabled());
        } catch (Exception e) {
            LogUtils.w(LOG_TAG, "getPhoneAccount failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * API 33 (TIRAMISU) and later check FEATURE_TELECOM; older releases fall back to
     * FEATURE_CONNECTION_SERVICE.
     */
    private static boolean isTelecomSupported(Context context) {
        boolean hasTelecomSupport;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasTelecomSupport = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELECOM);
        } else {
            // before API 33 the telecom feature is declared as FEATURE_CONNECTION_SERVICE
            hasTelecomSupport = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE);
        }
        return hasTelecomSupport;
    }

    @Override
    public void disableTelecomConnectionService() {
        if (!isTelecomSupported(mContext)) {
            LogUtils.w(LOG_TAG, "disableTelecomConnectionService - device does not support android.software.telecom");
            return;
        }

        LogUtils.d(LOG_TAG, "disableTelecomConnectionService()");
        try {
            getTelecomManager(mContext).unregisterPhoneAccount(getPhoneAccountHandle(mContext));
        } catch (Exception e) {
            LogUtils.w(LOG_TAG, "unregisterPhoneAccount failed: " + e.getMessage());
        }
    }

    @Override
    public void enableTelecomConnectionService() {
        if (!isTelecomSupported(mContext)) {
            LogUtils.w(LOG_TAG, "enableTelecomConnectionService - device does not support android.software.telecom");
            return;
        }
        if (!hasManageOwnCallsPermission()) {
            LogUtils.e(LOG_TAG, "enableTelecomConnectionService - MANAGE_OWN_CALLS permission not granted");
            return;
        }

        LogUtils.d(LOG_TAG, "enableTelecomConnectionService()");

        // Reuses a cached account, including one fetched by isEnabled, so the same object is
        // registered again instead of being rebuilt.
        if(mPhoneAccount == null) {
            mPhoneAccount = buildPhoneAccount();
        }
        try {
            getTelecomManager(mContext).registerPhoneAccount(mPhoneAccount);
        } catch (Exception e) {
            LogUtils.w(LOG_TAG, "registerPhoneAccount failed: " + e.getMessage());
        }
    }

    @Override
    public Intent getPhoneAccountIntent() {
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.android.server.telecom",
                    "com.android.server.telecom.settings.EnableAccountPreferenceActivity"));
            return intent;
        }

        return new Intent(ACTION_CHANGE_PHONE_ACCOUNTS);
    }

    @Override
    public void onCallCreated(Call call) {
        // Only incoming calls are reported to Telecom here.
        if(!call.isIncoming()) {
            LogUtils.e(LOG_TAG, "onCallCreated - Not an incoming call, ignoring");
            return;
        }

        if (isTelecomSupported(mContext) && hasManageOwnCallsPermission()) {
            LogUtils.i(LOG_TAG, "onCallCreated - incoming call detected, uniqueId: " + call.getUniqueId());

            // report the incoming call via our Connection Service
            Bundle callIntent = new Bundle();

            // Determine the remote party URI based on available call data.
            String remotePartyDisplayNumber = call.getRemotePartyDisplayNumber();
            String uriScheme = PhoneAccount.SCHEME_TEL;
            if (TextUtils.isEmpty(remotePartyDisplayNumber)) {
                remotePartyDisplayNumber = call.getRemotePartyId();                       // For SIP remote party IDs, this field is used
                if (TextUtils.isEmpty(remotePartyDisplayNumber)) {
                    remotePartyDisplayNumber = call.getRemotePartyDisplayName();
                } else {
                    uriScheme = PhoneAccount.SCHEME_SIP;
                }
            }

            // Build the incoming call address Uri and put it under the INCOMING_CALL_ADDRESS extra.
            if (!TextUtils.isEmpty(remotePartyDisplayNumber)) {
                Uri addressUri;
                // A value that already carries the sip: prefix is parsed as-is, so wrapping it
                // with fromParts cannot nest a second scheme.
                if (remotePartyDisplayNumber.startsWith("sip:")) {
                    addressUri = Uri.parse(remotePartyDisplayNumber);
                } else {
                    addressUri = Uri.fromParts(uriScheme, remotePartyDisplayNumber, null);
                }
                if (addressUri != null) {
                    LogUtils.i(LOG_TAG, "onCallCreated - setting incoming call address in ConnectionRequest to " + addressUri);
                    callIntent.putParcelable(EXTRA_INCOMING_CALL_ADDRESS, addressUri);
                    // The same Uri is also stored under the plain "incoming_number" key, next to
                    // the standard Telecom extra.
                    callIntent.putParcelable("incoming_number", addressUri);
                }
            }
            // The unique id is put even when no address could be built, for example when number,
            // id and name are all empty.
            callIntent.putString("callUniqueId", call.getUniqueId());

            // Report the incoming call to the TelecomManager, which will in turn bind to the connection service.
            // The PhoneAccountHandle passed to Telecom here will be used to match that ConnectionService with
            // the incoming call.
            try {
                // Telecom matches this handle to the registered account's ConnectionService. If
                // the account is missing or disabled, the call throws and is only logged.
                getTelecomManager(mContext).addNewIncomingCall(getPhoneAccountHandle(mContext), callIntent);
            } catch (Exception e) {
                LogUtils.w(LOG_TAG, "addNewIncomingCall failed: " + e.getMessage());
            }
        } else {
           LogUtils.e(LOG_TAG, "onCallCreated - cannot use ConnectionService, either the Telecom is not supported or permissions requirements not met");
        }
    }

    @Override
    public void onCallTerminated(Call call) {
    }

    @Override
    public boolean placeCall(String sipUriOrPhoneNumber, String callerDisplayName, String callOpUUID) {
        if (isTelecomSupported(mContext) && hasManageOwnCallsPermission()) {
            LogUtils.i(LOG_TAG, "placeCall - placing call to " + sipUriOrPhoneNumber + " (" + callerDisplayName + "), callOpUUID=" + callOpUUID);

            Uri addressUri;
            if (sipUriOrPhoneNumber.startsWith("sip:")) {
                addressUri = Uri.parse(sipUriOrPhoneNumber);
            } else {
                // Assume a generic phone number and add the tel: URI scheme
                addressUri = Uri.fromParts(PhoneAccount.SCHEME_TEL, sipUriOrPhoneNumber, null);
            }
            // Defines the parameters that will be supplied to the constructed ConnectionRequest
            Bundle defaultParams = new Bundle();
            // The handle extra makes Telecom route the outgoing request to this self-managed
            // account.
            defaultParams.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, getPhoneAccountHandle(mContext));
            // Set custom Bundle with extras that will be passed via ConnectionRequest
            Bundle outgoingExtras = new Bundle();
            // A display name is added only when non-empty, while callOpUUID is always put, even if
            // null.
            if (callerDisplayName != null && !callerDisplayName.isEmpty()) {
                outgoingExtras.putString("displayName", callerDisplayName);
            }
            outgoingExtras.putString("callOpUUID", callOpUUID);
            defaultParams.putBundle(EXTRA_OUTGOING_CALL_EXTRAS, outgoingExtras);

            if (PermissionChecker.checkSelfPermission(mContext.getApplicationContext(), MANAGE_OWN_CALLS) == PERMISSION_GRANTED) {
                try {
                    // placeCall requires MANAGE_OWN_CALLS permission
                    getTelecomManager(mContext).placeCall(addressUri, defaultParams);
                    return  true;
                } catch (Exception e) {
                    LogUtils.w(LOG_TAG, "placeCall failed: "+ Log.getStackTraceString(e));
                }
            }
        } else {
            LogUtils.e(LOG_TAG, "placeCall - cannot use ConnectionService, requirements not met");
        }
        // This is reached when requirements are unmet, the permission check fails, or Telecom
        // throws.
        return false;
    }
}
