/*
 * Owns the process-wide Engine and sets its configuration, credentials, network policy and
 * listener when the application creates it. startEngine hooks VoipCallsController into the call
 * service, and the sign-out callback unhooks it again. startAndRegister chains two steps:
 * fetchPushToken hands a callback to FirebaseTokenListener, and the callback runs
 * createSyncObservable, which posts the push token and SIP instance ID through a Volley-backed
 * request. For a call, showCallNotification either posts a notification directly or starts
 * VoipForegroundService. Every method that reads settings creates the MobileConfig.instance
 * singleton on first use.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.Configuration;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.engine.sdk.EngineFactory;
import com.evrizo.engine.sdk.EngineListener;
import com.evrizo.engine.sdk.NetworkService;
import com.evrizo.engine.sdk.telecom.impl.SelfManagedTelecomConnectionServiceImpl;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.voip.model.VoipSettingDTO;
import com.evrizo.mobile.android.voip.VoipForegroundService;

import com.evrizo.mobile.android.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

/**
 * Manages the engine and call lifecycle.
 */
public final class EngineManager {

    private static final String TAG = "EngineManager";


    /**
     * Taken from EngineFactory once in the constructor and never reassigned. The engine is
     * null-checked in some places, such as fetchPushToken and setNetworkPolicy.
     */
    public final Engine engine;
    public final Context context;
    public String versionString;

    // holds the current call
    public FloatingCallWidget callStateHolder = null;

    /**
     * A no-argument hook that fetchPushToken passes to FirebaseTokenListener together with this
     * manager.
     */
    public interface CompletionCallback {
        void onComplete();
    }
    /**
     * Creates the widget on the first call and returns the same instance afterwards. Code that
     * reads the callStateHolder field directly can still see null before this runs.
     */
    public FloatingCallWidget getCallStateHolder() {
        if (this.callStateHolder == null) {
            this.callStateHolder = new FloatingCallWidget();
        }
        return this.callStateHolder;
    }

    // initialize on creation of the app
    public EngineManager(EvrizoApplication context) {
        this.context = context;
        // Logs whether the factory already held an engine, before getInstance below returns one.
        AppLogger.log(Log.DEBUG, TAG, "hasinstance: "+EngineFactory.hasInstance(context));
        engine = EngineFactory.getInstance(context.getApplicationContext());
        versionString = "";
        try {
            // Both lookups use a fixed package name rather than the context's own. A version name
            // N with version code C gives "N.C". If the package is missing, the exception is
            // swallowed and versionString stays "".
            String versionNameStr = context.getPackageManager().getPackageInfo("com.evrizo.mobile.android.evrizo", PackageManager.GET_META_DATA).versionName;
            long longVersionCode = context.getPackageManager().getPackageInfo("com.evrizo.mobile.android.evrizo", 0).getLongVersionCode();
            if (!TextUtils.isEmpty(versionNameStr)) {
                versionString = versionNameStr + "." + longVersionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Built from the version string, the engine API version, the OS release and the device
        // model. An empty version string leaves "Softphone/Android/ (" in the header.
        String userAgent = "Example Softphone/Android/" + versionString + " (Engine " + engine.getVersion().GetApiVersion() + "; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";

        Configuration configuration = engine.getConfiguration();
        // Each of these setters runs only when the stored value differs, so a configuration that
        // already matches is not written again.
        if (!configuration.getValidateCertificates()) {
            configuration.setValidateCertificates(true);
        }
        if (!TextUtils.equals(configuration.getCertificateStorePath(), "/etc/security/cacerts")) {
            configuration.setCertificateStorePath("/etc/security/cacerts");
        }
        if (!TextUtils.equals(configuration.getUserAgentHeader(), userAgent)) {
            configuration.setUserAgentHeader(userAgent);
        }
        // turn on Firebase Messaging auto-init
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // At most two incoming calls are allowed at once.
        int callsLimit = 2;
        configuration.setIncomingCallsLimit(callsLimit);
        // FirebaseApp.getInstance() throws if the default Firebase app has not been initialised,
        // so Firebase must be set up before this manager is built. The project ID becomes the
        // engine's push notification type.
        FirebaseApp appComponent = FirebaseApp.getInstance();
        String pushProjectId = appComponent.getOptions().getProjectId();
        if (pushProjectId != null) {
            AppLogger.error(TAG, "Setting projectId PushNotificationType in engine: " + pushProjectId);
            engine.getConfiguration().setPushNotificationType(pushProjectId);
        }
        // Restores the saved network policy, with WifiAndMobile as the default. setNetworkPolicy
        // writes the value back to MobileConfig, and it pushes the policy to the network service
        // only if the engine is already started.
        setNetworkPolicy(NetworkService.NetworkPolicy.fromInt((MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance).getInt(MobileConfig.Keys.NetworkPolicy,
                NetworkService.NetworkPolicy.WifiAndMobile.getValue())));
        // Server address, ticket, domain and user name each default to "" when not stored.
        engine.setApiAccessStrategy((MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance).getString(MobileConfig.Keys.ServerAddress, ""), (MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance).getString(MobileConfig.Keys.Ticket, ""), (MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance).getString(MobileConfig.Keys.UserDomain, ""), (MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance).getString(MobileConfig.Keys.UserName, ""));
        // Instance field initialisers run before the constructor body, so engineListener is
        // already non-null here.
        engine.registerEngineListener(engineListener);
        engine.setAutoSuspendResumeLogging(false);
        engine.setCallsNotificationChannelId("evrizo_app_voip_calls_notifications");
        // From here on, VoipCallsController's events go to a CallEventHandler bound to this
        // manager.
        VoipCallsController.getInstance().intentBroadcaster = new CallEventHandler(this, context);
    }

    /**
     * Does nothing unless the call is still known to the service and is the one held by the
     * widget. The widget views are redrawn only when a drag view exists, but the notification is
     * refreshed for the matching call either way.
     */
    public static void refreshCallState(EngineManager engineManager, String callUniqueId) {
        AppLogger.log(Log.DEBUG, TAG, "refreshCallState for " + callUniqueId);
        Call call = VoipCallsController.getCallFromService(callUniqueId);
        if (call != null) {
            FloatingCallWidget callStateHolder = engineManager.getCallStateHolder();
            if (callStateHolder.call != null && TextUtils.equals(callStateHolder.call.getUniqueId(), call.getUniqueId())) {
                if (callStateHolder.call != null && callStateHolder.dragView != null) {
                    callStateHolder.updateViews();
                }
                engineManager.showCallNotification(call);
            }
        }
    }

    /**
     * The FCM token emitted by FcmTokenSource is flat-mapped into a VoipSettingsRequest. The
     * request carries forceFullSync and the engine's SIP instance ID, is subscribed on the IO
     * scheduler, and delivers results on the scheduler from RxSchedulers2.
     */
    public static Observable<VoipSettingDTO> createSyncObservable(boolean forceFullSync) {
        FcmTokenSource tokenSource = new FcmTokenSource();
        return new ObservableCreate<>(tokenSource).flatMap(new ThrowingFunction<Object, Observable<VoipSettingDTO>>() {
            @Override
            public final Observable<VoipSettingDTO> apply(Object token) throws Throwable {
                String pushToken = (String) token;
                new RequestDefaults();
                SettingsResultCallback resultCallback = new SettingsResultCallback();
                EvrizoApplication provider = EvrizoApplication.Companion.getInstance();
                RequestQueue volleyQueue = VolleyErrorMessages.getInstance(provider).getRequestQueue();
                ObjectPair resultCallbackAndVolleyQueue = new ObjectPair(resultCallback, volleyQueue);
                VoipSettingsRequest request = new VoipSettingsRequest(resultCallbackAndVolleyQueue, pushToken, forceFullSync,
                        provider.getEngineManager().engine.getConfiguration().getSipInstanceId());
                return new ObservableCreate<>(request).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler());
            }
        });
    }
    /**
     * Whether VoIP was switched on (VoipDisabled stored as false); false when no VoipDisabled value is stored.
     */
    public static boolean isVoipEnabled() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        if (config.contains(MobileConfig.Keys.VoipDisabled)) {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            return !MobileConfig.instance.getBoolean(MobileConfig.Keys.VoipDisabled, false);
        }
        return false;
    }

    public static boolean isSelfManagedConnectionEnabled() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        String appTag = AppUtils.tag;
        Context context = EvrizoApplication.Companion.getAppContext();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int phoneType = telephonyManager.getPhoneType();
        return config.getBoolean(
                MobileConfig.Keys.SelfManagedConnectionService, phoneType != TelephonyManager.PHONE_TYPE_NONE
        );
    }


    /**
     * Requests an FCM token only when a user name is stored and there is no active call. The
     * engine counts as having active calls only while it is logged in and its call list is
     * non-empty. Otherwise the method returns without handing on the callback.
     */
    public void fetchPushToken(CompletionCallback callback) {
        AppLogger.error(TAG, "magic");
        boolean hasActiveCalls;
        Engine engine = this.engine;
        if (engine != null && engine.isLoggedIn() && !engine.getCallService().getCalls().isEmpty()) {
            hasActiveCalls = true;
        } else {
            hasActiveCalls = false;
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        // only with a configured user and no call in progress
        if (config.contains(MobileConfig.Keys.UserName) && !hasActiveCalls) {
            AppLogger.log(Log.DEBUG, TAG, "fetching FirebaseMessaging token");
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FirebaseTokenListener(this, callback));
        }
    }

    /**
     * Starts the engine with the push token, signed in or out by the VoIP setting, and registers the
     * device's push URI with the back end (incoming VoIP calls off while VoIP is off).
     */
    public void startAndRegister() {
        // forceFullSync is !isVoipEnabled(), so a full sync is requested whenever VoIP is off or
        // has never been set. The settings result is ignored and errors are only logged.
        fetchPushToken(() -> createSyncObservable(!isVoipEnabled())
                .subscribe(settings -> { }, error -> AppLogger.error(TAG, "VoIP settings: " + error)));
    }

    /**
     * Keeps the sign-in alerts current. WARNING_702 pairs with the password-expired text and
     * WARNING_701 with the user-disabled text. Starting a sign-in clears 702, and a successful
     * sign-in clears both. Failure codes or sign-out reasons other than the two handled add no
     * alert.
     */
    public final EngineListener engineListener = new EngineListener() {
        @Override
        public void onSigningIn() {
            EvrizoAlertsManager.getInstance().removeAlertById(EvrizoAlertsManager.ALERTS.WARNING_702.name());
        }

        @Override
        public void onSignedIn() {
            EvrizoAlertsManager.getInstance().removeAlertById(EvrizoAlertsManager.ALERTS.WARNING_702.name());
            EvrizoAlertsManager.getInstance().removeAlertById(EvrizoAlertsManager.ALERTS.WARNING_701.name());
        }

        @Override
        public void onSigningInFailed(SigningInFailureCode code) {
            Context context = EngineManager.this.context;
            switch(code) {
                case PasswordExpired:
                    EvrizoAlertsManager.getInstance().addErrorAlert(
                            EvrizoAlertsManager.ALERTS.WARNING_702.name(),
                            context.getString(R.string.signin_password_expired_error),
                            false
                    );
                    break;
                case UserDisabled:
                    EvrizoAlertsManager.getInstance().addErrorAlert(
                            EvrizoAlertsManager.ALERTS.WARNING_701.name(),
                            context.getString(R.string.signin_user_disabled_error),
                            false
                    );
                    break;
            }
        }

        @Override
        public void onSigningOut(SigningOutReason signingOutReason) {
        }

        @Override
        public void onSignedOut(SigningOutReason signingOutReason) {
            Context context = EngineManager.this.context;
            Engine engine = EngineManager.this.engine;
            // Undoes the three registrations made in startEngine, provided a call service still
            // exists.
            if (engine.getCallService() != null) {
                engine.getCallService().unregisterCallServiceListener(VoipCallsController.getInstance());
                engine.getCallService().unRegisterCallStateListener(VoipCallsController.getInstance());
                engine.getCallService().removeCallsInterceptor(VoipCallsController.getInstance());
            }
            switch(signingOutReason) {
                case SignoutReasonPasswordExpired:
                    EvrizoAlertsManager.getInstance().addErrorAlert(
                            EvrizoAlertsManager.ALERTS.WARNING_702.name(),
                            context.getString(R.string.signin_password_expired_error),
                            false
                    );
                    break;
                case SignoutReasonUserDisabled:
                    EvrizoAlertsManager.getInstance().addErrorAlert(
                            EvrizoAlertsManager.ALERTS.WARNING_701.name(),
                            context.getString(R.string.signin_user_disabled_error),
                            false
                    );
                    break;
            }
        }
    };

    /**
     * Starts the engine
     */
    public void startEngine() {
        // Starts the engine only if it is stopped, then registers VoipCallsController as service
        // listener, state listener and interceptor.
        if (!engine.isStarted()) {
            engine.start();
        }
        if (engine.getCallService() != null) {
            engine.getCallService().registerCallServiceListener(VoipCallsController.getInstance());
            engine.getCallService().registerCallStateListener(VoipCallsController.getInstance());
            engine.getCallService().addCallsInterceptor(VoipCallsController.getInstance());
            // The self-managed connection mode is compared and switched only while the call list
            // is empty, so an ongoing call never has the mode changed under it.
            if (engine.getCallService().getCalls().isEmpty()) {
                // check if it is set to the correct value
                boolean selfManagedConnection = isSelfManagedConnectionEnabled();
                if (engine.isUseSelfManagedConnectionService() != selfManagedConnection) {
                    engine.useSelfManagedConnectionService(isSelfManagedConnectionEnabled());
                }
            }
        }
    }

    /**
     * While logged in, both the system-side self-managed telecom service and the stored flag must
     * be enabled. Otherwise only the stored flag decides.
     */
    public boolean shouldUseSelfManagedConnection() {
        if (engine != null && engine.isLoggedIn()) {
            return SelfManagedTelecomConnectionServiceImpl.isEnabled(EvrizoApplication.Companion.getAppContext()) && isSelfManagedConnectionEnabled();
        }
        return isSelfManagedConnectionEnabled();
    }

    /**
     * Resume logging if enabled.
     */
    public void resumeLoggingIfEnabled() {
        // Logging resumes only if LogSettings is enabled and the engine has a call service.
        if (LogSettings.getInstance().enabled) {
            if (engine.getCallService() != null) {
                engine.resumeLogging();
            }
        }
    }

    /**
     * A null call is ignored. An incoming call that is still initiating gets a notification posted
     * directly under a fixed ID, so a later post with that ID replaces it. Every other call starts
     * VoipForegroundService with callId, callState and the startforeground action.
     */
    public void showCallNotification(Call call) {
        if (call != null) {
            String callState = describeCallState(call);
            if (call.isIncoming() && VoipCallsController.isCallInitiating(call)) {
                Notification notification = NotificationHandler.buildVoipCallNotification(callState, call.getUniqueId());
                Context context = EvrizoApplication.Companion.getAppContext();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(123882, notification);
            } else {
                Intent voipCallIntent = IntentBuilder.create(this.context, VoipForegroundService.class).intent;
                voipCallIntent.putExtra("callId", call.getUniqueId());
                voipCallIntent.putExtra("callState", callState);
                voipCallIntent.setAction("com.evrizo.mobile.android.voip.startforeground");
                AppLogger.log(Log.DEBUG, TAG, "voipNotification : " + call.getUniqueId() + " , " + call.getCallState());
                AppLogger.log(Log.DEBUG, TAG, "startVoipForegroundService : " + voipCallIntent.getAction());
                this.context.startForegroundService(voipCallIntent);
            }
        }
    }

    /**
     * The switch is on the enum ordinal, so reordering Call.CallStates changes which text each
     * state gets. For ordinals 0 and 11, an incoming call yields the incoming text and an outgoing
     * one yields the dialing text. Any ordinal not listed returns "".
     */
    public String describeCallState(Call call) {
        Call.CallStates callState = call.getCallState();
        switch (callState.ordinal()) {
            case 17:
                return context.getString(R.string.cancelled);
            case 0:
            case 11:
                if (call.isIncoming()) {
                    return context.getResources().getString(R.string.call_state_incoming);
                } else {
                    return context.getResources().getString(R.string.call_state_dialing);
                }
            case 1:
                return context.getResources().getString(R.string.call_state_dialing);
            case 12:
            case 13:
                return context.getResources().getString(R.string.call_state_confirmed);
            case 8:
                return context.getResources().getString(R.string.reinvited);
            case 3:
                return context.getResources().getString(R.string.call_state_incoming);
            case 7:
                return context.getResources().getString(R.string.ringing);
        }
        return "";
    }


    /**
     * The policy applies immediately only while the engine is started. It is always persisted, so
     * the constructor restores it on the next run.
     */
    public void setNetworkPolicy(NetworkService.NetworkPolicy networkPolicy) {
        if (engine != null && engine.isStarted()) {
            engine.getNetworkService().setNetworkPolicy(networkPolicy);
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        config.setInt(MobileConfig.Keys.NetworkPolicy, networkPolicy.getValue());
    }

    /**
     * Returns the default ringtone URI and falls back to the actual default when that is null. If
     * an exception occurs, it builds an android.resource URI for the bundled R.raw.ringtone from
     * the package name and resource ID, and returns null only if building that URI also fails.
     */
    public Uri getRingtoneUri() {
        Context context = this.context;
        try {
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            if (defaultRingtoneUri == null) {
                return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
            }
            return defaultRingtoneUri;
        } catch (Exception e) {
            AppLogger.error(TAG, "Exception when getting ringtone uri: " + Log.getStackTraceString(e));
            String appTag = AppUtils.tag;
            try {
                return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(context.getPackageName()).path(String.valueOf(R.raw.ringtone)).build();
            } catch (Exception ignored) {
                return null;
            }
        }
    }




}
