/*
 * Dispatches call-related intents by their action. For a voip-call intent it may bring up the call
 * activity, points the floating call widget at the call and shows the call notification. For a
 * terminated intent it either refreshes a remaining call or tears the call down: it clears the
 * widget, cancels the notification or stops the VoIP foreground service, and drops cached avatars.
 * For an update intent it refreshes the state for the given call id. The call is looked up by the
 * intent's callId extra before dispatch, and dependency and payload are cast to EngineManager and
 * Context without checks.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.voip.VoipForegroundService;

/**
 * Holds the EngineManager and a Context for handleIntent.
 */
public final class CallEventHandler {

    /**
     * Cast to EngineManager in handleIntent, so any other type fails there with
     * ClassCastException.
     */
    public final Object dependency;
    public final Object payload;

    public CallEventHandler(Object dependency, Object payload) {
        this.dependency = dependency;
        this.payload = payload;
    }

    /**
     * Intents without an action are ignored, and actions other than the three cases fall through
     * the switch with no effect. A missing callId extra arrives as null, which the terminated
     * branch treats as a request to clear every cached avatar.
     */
    public void handleIntent(Intent intent) {
        EngineManager engineManager = (EngineManager) this.dependency;
        Context context = engineManager.context;
        Engine engine = engineManager.engine;

        if (intent.getAction() != null) {
            String callId = intent.getStringExtra("callId");
            VoipCallsController.getInstance().getClass();
            // Resolved before the switch so the voip-call branch can check whether the call is
            // outgoing; the terminated branch looks it up again after the widget is cleared.
            Call evrizoCall = VoipCallsController.getCallFromService(callId);

            String action = intent.getAction();
            action.getClass();

            switch (action) {
                case "com.evrizo.mobile.android.voipcall":
                    VoipCallsController.getInstance().getClass();
                    Call existingCall = VoipCallsController.findOtherCall(callId);
                    boolean shouldBlock = existingCall != null;
                    AppLogger.log(3, "EngineManager", "VOIP_CALL for " + callId + " , starting activity check " + shouldBlock);
                    // Starts the activity when another call already exists, or when this call is
                    // known and outgoing; a lone incoming call does not open the activity here.
                    if (shouldBlock || (evrizoCall != null && !evrizoCall.isIncoming())) {
                        ((Context) this.payload).startActivity(intent);
                    }
                    FloatingCallWidget widget = engineManager.getCallStateHolder();
                    // Widget and notification updates run only while the engine exists, and the
                    // widget redraws only if its drag view is already present.
                    if (engine != null) {
                        widget.call = evrizoCall;
                        if (evrizoCall != null && widget.dragView != null) {
                            widget.updateViews();
                        }
                        engineManager.showCallNotification(evrizoCall);
                    }
                    break;
                case "com.evrizo.mobile.android.terminated":
                    VoipCallsController.getInstance().getClass();
                    Call otherCall = VoipCallsController.findOtherCall(callId);
                    // If another call is still present, its state is refreshed instead and
                    // everything below is skipped, including the self-managed connection check.
                    if (otherCall != null) {
                        AppLogger.log(3, "EngineManager", "TERMINATED_CALL for " + callId + " , but has more call with id : " + otherCall.getUniqueId());
                        EngineManager.refreshCallState(engineManager, otherCall.getUniqueId());
                        break;
                    }

                    AppLogger.log(3, "EngineManager", "TERMINATED_CALL for " + callId);
                    FloatingCallWidget callWidget = engineManager.getCallStateHolder();
                    if (engine != null) {
                        // Offsets of -1 and a null call clear the widget's position and content
                        // before its overlay views are removed.
                        callWidget.offsetX = -1;
                        callWidget.offsetY = -1;
                        callWidget.call = null;
                        callWidget.removeOverlayViews();
                        VoipCallsController.getInstance().getClass();
                        evrizoCall = VoipCallsController.getCallFromService(callId);
                        EvrizoApplication app = EvrizoApplication.instance;
                        boolean isServiceRunning = AppUtils.isCallServiceInForeground(EvrizoApplication.Companion.getInstance());
                        boolean shouldJustCancel = false;
                        // Only an incoming call that never became active, with no foreground call
                        // service running, just has its notification cancelled. For example, an
                        // unanswered incoming call with the service stopped gives shouldJustCancel
                        // true, while an unknown, outgoing or active call, or a running service,
                        // sends the stop request to the foreground service instead.
                        if (evrizoCall != null && evrizoCall.isIncoming()) {
                            VoipCallsController.getInstance().getClass();
                            if (!VoipCallsController.isCallActive(evrizoCall) && !isServiceRunning) {
                                shouldJustCancel = true;
                            }
                        }
                        AppLogger.log(3, "EngineManager", "isVoIPForegroundServiceRunning : " + isServiceRunning + " , call : " + evrizoCall + " , shouldJustCancelNotification : " + shouldJustCancel);
                        if (shouldJustCancel) {
                            Context appContext = (Context) EvrizoApplication.Companion.getInstance();
                            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            nm.cancel(123882);
                        } else {
                            // The stop request is delivered through startForegroundService with
                            // the stopforeground action and the callId, so the service itself
                            // handles stopping for that call.
                            Intent voipIntent = IntentBuilder.create(context, VoipForegroundService.class).intent;
                            voipIntent.putExtra("callId", callId);
                            voipIntent.setAction("com.evrizo.mobile.android.voip.stopforeground");
                            AppLogger.log(3, "EngineManager", "startVoipForegroundService : " + voipIntent.getAction());
                            context.startForegroundService(voipIntent);
                        }
                        // A non-empty call id removes only that call's cached avatar; an empty or
                        // null id clears the whole avatar cache.
                        if (!TextUtils.isEmpty(callId)) {
                            NotificationHandler.INSTANCE.getClass();
                            if (!TextUtils.isEmpty(callId)) {
                                NotificationHandler.avatarCache.remove(callId);
                            }
                        } else {
                            NotificationHandler.INSTANCE.getClass();
                            NotificationHandler.avatarCache.clear();
                        }
                        SelfManagedConnectionHelper.refresh(true);
                    }
                    // Runs for every terminated call that gets past the other-call check, even
                    // with no engine. It brings the application's engine into line with the
                    // current self-managed connection setting, and touches the engine only when
                    // the two differ.
                    EvrizoApplication application = EvrizoApplication.instance;
                    Engine selfManagedEngine = EvrizoApplication.Companion.getInstance().getEngineManager().engine;
                    boolean useSelfManaged = EngineManager.isSelfManagedConnectionEnabled();
                    if (selfManagedEngine != null && selfManagedEngine.isUseSelfManagedConnectionService() != useSelfManaged) {
                        AppLogger.log(3, "EngineManager", "applying SelfManagedConnectionService enable : " + useSelfManaged);
                        selfManagedEngine.useSelfManagedConnectionService(useSelfManaged);
                    }
                    break;
                case "com.evrizo.mobile.android.update_state":
                    // Refreshes the call state for the intent's callId without touching the widget
                    // or the service.
                    EngineManager.refreshCallState(engineManager, callId);
                    break;
            }
        }
    }

}
