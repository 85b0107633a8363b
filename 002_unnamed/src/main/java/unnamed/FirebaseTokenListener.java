/*
 * Continues engine setup once the Firebase messaging token task finishes. It stores a new,
 * non-empty token as the engine's push URI, then starts the engine. If the VoIP feature flag is
 * on, VoIP is enabled and all audio permissions are granted, it logs in and configures the call
 * tones. It logs out when the flag is off or VoIP is disabled. The optional completion callback
 * runs last.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionsHandler;

import java.util.Locale;

public final class FirebaseTokenListener implements OnCompleteListener<String> {

    public final EngineManager manager;
    public final EngineManager.CompletionCallback callback;

    public FirebaseTokenListener(EngineManager engineManager, EngineManager.CompletionCallback completionCallback) {
        this.manager = engineManager;
        this.callback = completionCallback;
    }

    @Override
    public final void onComplete(Task<String> task) {
        EngineManager engineManager = this.manager;
        // getConfiguration is called on this engine before the later null checks, so the engine
        // must be non-null when the task completes.
        Engine engine = engineManager.engine;
        String token;
        if (task.isSuccessful()) {
            token = task.getResult() != null ? task.getResult() : null;
        } else {
            // A failed task is logged with its stack trace and treated as having no token.
            AppLogger.error("EngineManager", "Failed to fetch FirebaseMessaging token: " + android.util.Log.getStackTraceString(task.getException()));
            token = null;
        }
        // The token value itself never reaches the log, only "<hidden>" or null.
        AppLogger.error("EngineManager", "Configuring engine with firebase push token : " + (token != null ? "<hidden>" : null));
        // A null or empty token is skipped, and so is a token equal to the current push URI, to
        // avoid rewriting an unchanged value.
        if (!(TextUtils.isEmpty(token) || TextUtils.equals(token, engine.getConfiguration().getPushNotificationUri()))) {
            engine.getConfiguration().setPushNotificationUri("com.evrizo.mobile.android.evrizo", token);
        }
        AppLogger.log(3, "EngineManager", "starting");
        // The engine starts whether or not a token was obtained.
        engineManager.startEngine();
        // MobileConfig.instance is created on first access and reused; every read below repeats
        // this lazy check.
        MobileConfig config = MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance;
        // Login needs three things: the VoIP feature flag, isVoipEnabled(), and
        // every audio permission granted.
        if (config.getBoolean(MobileConfig.Keys.FeatureVoip, false) && EngineManager.isVoipEnabled() && PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().audioPermissions)) {
            AppLogger.log(3, "EngineManager", "Logging in");
            // Login is attempted only when the engine is logged out, but the audio setup below
            // runs either way.
            if (engine != null && !engine.isLoggedIn()) {
                DeviceActivationInfo deviceActivationInfo = engine.getConfiguration().getDeviceActivationInfo();
                AppLogger.log(3, "EngineManager", "Cached deviceActivationInfo : " + deviceActivationInfo);
                // With no cached activation info, the info is built from four stored settings,
                // each read with an empty default.
                if (deviceActivationInfo == null) {
                    MobileConfig userNameConfig = MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance;
                    String userName = userNameConfig.getString(MobileConfig.Keys.UserName, "");
                    MobileConfig userDomainConfig = MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance;
                    String userDomain = userDomainConfig.getString(MobileConfig.Keys.UserDomain, "");
                    MobileConfig ticketConfig = MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance;
                    String ticket = ticketConfig.getString(MobileConfig.Keys.Ticket, "");
                    MobileConfig serverConfig = MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance;
                    String serverAddress = serverConfig.getString(MobileConfig.Keys.ServerAddress, "");
                    deviceActivationInfo = new DeviceActivationInfo(userName, userDomain, ticket, serverAddress);
                }
                engine.login(deviceActivationInfo);
            }
            AppLogger.log(3, "EngineManager", "Adding audiocontroller");
            AudioController audioController = engine.getAudioController();
            if (audioController != null) {
                // The UK alert tone is chosen when the default locale's country equals Locale.UK's
                // country, GB; all others get the standard tone.
                audioController.setOutboundCallAlertToneResourceId(TextUtils.equals(Locale.getDefault().getCountry(), Locale.UK.getCountry()) ? R.raw.outbound_call_alert_tone_uk : R.raw.outbound_call_alert_tone);
                // A null ringtone URI leaves the controller's incoming ringtone unchanged.
                if (engineManager.getRingtoneUri() != null) {
                    audioController.setIncomingCallRingtone(engineManager.getRingtoneUri());
                }
                audioController.setEndedCallAlertToneResourceId(R.raw.ended_call_tone);
                audioController.setFailedCallAlertToneResourceId(R.raw.failed_call_tone);
                audioController.setOutboundBusyCallAlertToneResourceId(R.raw.outbound_busy_tone);
            }
        }
        config = MobileConfig.instance == null ? (MobileConfig.instance = new MobileConfig()) : MobileConfig.instance;
        boolean voipActive;
        // voipActive is true only when the flag is on and isVoipEnabled(). This is the
        // login condition without the permission check.
        if (!(voipActive = config.getBoolean(MobileConfig.Keys.FeatureVoip, false)) || !EngineManager.isVoipEnabled()) {
            voipActive = false;
        }
        // Missing audio permissions alone never trigger a logout; only the flag or isVoipEnabled
        // being off does.
        if (!voipActive && engine != null && engine.isLoggedIn()) {
            AppLogger.log(3, "EngineManager", "Logging out");
            engine.logout();
        }
        EngineManager.CompletionCallback completionCallback = this.callback;
        // The callback is optional and fires after the start, login or logout steps have run.
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }
}
