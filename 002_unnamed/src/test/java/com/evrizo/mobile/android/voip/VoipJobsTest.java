package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.firebase.FirebaseMessageReceiver;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EngineManager;
import unnamed.FirebaseTokenListener;
import unnamed.VoipCallsController;

/** The call jobs through the app's own classes and the engine's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoipJobsTest {
    private EvrizoApplication app;
    private EngineManager engineManager;

    @Before
    public void signIn() {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("evrizo-test").setApiKey("test-key").build());
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.UserName, "carol");
        MobileConfig.instance.setString(MobileConfig.Keys.UserDomain, "example.test");
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, "ticket-c");
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, "https://localhost");
        MobileConfig.instance.setBoolean(MobileConfig.Keys.FeatureVoip, true);
        MobileConfig.instance.setBoolean(MobileConfig.Keys.VoipDisabled, false);
        engineManager = app.getEngineManager();
        // The push token as Firebase hands it to the app: the engine starts and signs in.
        new FirebaseTokenListener(engineManager, null).onComplete(Tasks.forResult("token-c"));
    }

    @After
    public void signOut() {
        for (Call call : engineManager.engine.getCallService().getCalls()) {
            enginesdkJNI.remoteHangup(call.getCallId());
        }
        engineManager.engine.logout();
        MobileConfig.instance = null;
    }

    @Test
    public void callPushRingsWithNotificationAndItsAnswerActionConnects() {
        assertTrue(engineManager.engine.isLoggedIn());
        RemoteMessage push = new RemoteMessage.Builder("push@fcm.example.test")
                .addData("call-id", "push-7").addData("display-name", "Dora").addData("handle", "sip:207@example.test").build();
        Robolectric.buildService(FirebaseMessageReceiver.class).create().get().onMessageReceived(push);

        Call call = VoipCallsController.getPrimaryCall();
        assertNotNull(call);
        assertTrue(call.isIncoming());
        assertEquals(Call.CallStates.Ringing, call.getCallState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification ringing = shadowOf(notifications).getNotification(123882);
        assertNotNull(ringing);
        assertEquals("Dora", ringing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent answer = new Intent(app, MainFragmentActivity.VoipNotificationsActionReceiver.class)
                .putExtra("voipActionType", 100).putExtra("callId", call.getUniqueId());
        new MainFragmentActivity.VoipNotificationsActionReceiver().onReceive(app, answer);
        // The pushed call is still pending: the answer waits for its invitation, then connects.
        assertEquals(Call.CallStates.Ringing, call.getCallState());
        ShadowLooper.idleMainLooper(enginesdkJNI.inviteDelayMs, TimeUnit.MILLISECONDS);
        assertEquals(Call.CallStates.Connected, call.getCallState());
        Intent foreground = shadowOf(app).getNextStartedService();
        assertEquals("com.evrizo.mobile.android.voip.startforeground", foreground.getAction());
        assertEquals(call.getUniqueId(), foreground.getStringExtra("callId"));

        // The far end hangs up; no foreground service runs here, so the call's notification goes.
        enginesdkJNI.remoteHangup(call.getCallId());
        assertNull(shadowOf(notifications).getNotification(123882));
        assertNull(VoipCallsController.getPrimaryCall());
    }
}
