package com.evrizo.mobile.android.firebase;

import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.NotificationHandler;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.AppLogger;
import unnamed.ChatPushMessage;
import unnamed.EngineManager;

/**
 * The app's push messages. A call push ("call-id") wakes the engine (token, start, sign-in) and
 * reports the pending incoming call to it, which then rings; a chat push ("room_id", the keys of
 * {@link ChatPushMessage}) shows the room's chat notification; a new token is handed to the engine.
 */
public final class FirebaseMessageReceiver extends Hilt_FirebaseMessageReceiver {

    @Override
    public void onNewToken(String token) {
        AppLogger.log(3, "FirebaseMessageReceiver", "onNewToken");
        EvrizoApplication.Companion.getInstance().getEngineManager().fetchPushToken(null);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        AppLogger.log(3, "FirebaseMessageReceiver", "onMessageReceived : " + data.keySet());
        if (data.containsKey("call-id")) {
            reportIncomingCall(data);
        } else if (data.containsKey("room_id")) {
            showChatNotification(data);
        }
    }

    /** The push's keys are those of {@link ChatPushMessage}'s fields. */
    public static void showChatNotification(Map<String, String> data) {
        Gson gson = new Gson();
        ChatPushMessage message = gson.fromJson(gson.toJsonTree(data), ChatPushMessage.class);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NotificationHandler.INSTANCE.showChatNotification(message, null, null, continuation));
    }

    /** Reports the call at once while the engine is signed in; otherwise once it is. */
    public static void reportIncomingCall(Map<String, String> data) {
        EngineManager engineManager = EvrizoApplication.Companion.getInstance().getEngineManager();
        Engine engine = engineManager.engine;
        EngineManager.CompletionCallback report = () -> {
            engineManager.startEngine();
            int videoState = data.containsKey("video-state") ? Integer.parseInt(data.get("video-state")) : 0;
            engine.getCallService().reportPendingIncomingCallFromPushPayload(data.get("call-id"), data.get("display-name"),
                    data.get("handle"), data.get("headers"), data.get("account-name"), videoState);
        };
        if (engine.isLoggedIn()) {
            report.onComplete();
        } else {
            engineManager.fetchPushToken(report);
        }
    }
}
