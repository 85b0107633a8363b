package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Looper;
import android.view.View;

import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.voip.VoipDialogFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.VoipBackend;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The in-call screen over the main screen: a placed call's number and state, once answered its mute, keypad and hold, its hang-up button; a second call answered from its notification in the second row, swapped and hung up; a hang-up before the caller's contact lookup has failed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class InCallScreenTest {

    private EvrizoApplication app;
    private BackendServer server;

    @Before
    public void activated() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = activate(app, "erin");
    }

    @After
    public void signOut() {
        hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /** The device activated through the launcher's form against the back end's stand-in with its VoIP path (VoIP is on in its configuration). */
    static BackendServer activate(EvrizoApplication app, String user) throws Exception {
        BackendServer server = voipServer(app);
        AppStartTest.activate(server, user);
        return server;
    }

    /** The back end's stand-in with its VoIP path; the audio permissions granted. */
    static BackendServer voipServer(EvrizoApplication app) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        BackendServer server = BackendServer.start();
        VoipBackend.install(server);
        return server;
    }

    /** The far end hangs up every call; the engine signs out. */
    public static void hangUpAndSignOut(EvrizoApplication app) {
        for (Call call : app.getEngineManager().engine.getCallService().getCalls()) {
            enginesdkJNI.remoteHangup(call.getCallId());
        }
        app.getEngineManager().engine.logout();
    }

    /** The main screen opens; VoIP switched on in its settings signs the engine in. */
    static ActivityController<MainFragmentActivity> signedIn(EvrizoApplication app) throws Exception {
        return signedIn(app, null);
    }

    /** The same, the main screen opened with the intent given (the launcher's). */
    public static ActivityController<MainFragmentActivity> signedIn(EvrizoApplication app, Intent start) throws Exception {
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class, start).setup();
        EngineStartTest.switchVoipOn(controller.get());
        long end = System.currentTimeMillis() + 10000;
        while (!app.getEngineManager().engine.isLoggedIn() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return controller;
    }

    /** The ringing call's notification's Answer sent as the system sends it; the call intents it starts reach the main screen. */
    static void answerFromItsNotification(EvrizoApplication app, ActivityController<MainFragmentActivity> controller) throws PendingIntent.CanceledException {
        shadowOf(Looper.getMainLooper()).idle();
        Notification ringing = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123882);
        ringing.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class).send();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            controller.newIntent(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A placed call ("201") held, and a second call ("202") answered from its notification: the active call. */
    static Call secondCallActive(EvrizoApplication app, ActivityController<MainFragmentActivity> controller) throws Exception {
        MainFragmentActivity main = controller.get();
        EvrizoCallsManager.getInstance().placeCall("201", main, null, null, null);
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
        VoipDialogFragment screen = (VoipDialogFragment) main.getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
        AppStartTest.tap(screen.binding.control.holdButton);
        enginesdkJNI.incomingCall("202", "Dana");
        answerFromItsNotification(app, controller);
        Call call = unnamed.VoipCallsController.getInstance().activeCall;
        assertNotNull(call);
        assertEquals("202", call.getRemotePartyDisplayNumber());
        return call;
    }

    @Test
    public void placedCallShowsTheInCallScreenAndItsControlsActOnTheAnsweredCall() throws Exception {
        ActivityController<MainFragmentActivity> controller = signedIn(app);
        MainFragmentActivity main = controller.get();
        assertTrue(app.getEngineManager().engine.isLoggedIn());

        Call call = EvrizoCallsManager.getInstance().placeCall("201", main, null, null, null);
        assertNotNull(call);
        // The call's intent opens the in-call screen over the main screen.
        Intent screenIntent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.evrizo.mobile.android.voipcall", screenIntent.getAction());
        controller.newIntent(screenIntent);
        shadowOf(Looper.getMainLooper()).idle();
        VoipDialogFragment screen = (VoipDialogFragment) main.getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
        assertNotNull(screen);
        // The first call row shows the placed call; its timer waits for the far end to answer.
        assertEquals(call.getUniqueId(), screen.binding.callRow.call.getUniqueId());
        assertEquals(Call.CallStates.Calling, call.getCallState());
        assertEquals(View.GONE, screen.binding.callRow.timerView.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.control.hangupButton.getVisibility());

        // The far end answers: the row shows the other party and starts its timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
        assertEquals(Call.CallStates.Connected, call.getCallState());
        assertEquals(View.VISIBLE, screen.binding.callRow.timerView.getVisibility());
        assertEquals("201", screen.binding.callRow.durationText.getText().toString());

        AppStartTest.tap(screen.binding.control.muteButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.isMuted());

        // A keypad digit reaches the engine, which plays its tone back, and shows above the keys.
        AppStartTest.tap(screen.binding.control.keypadButton);
        shadowOf(Looper.getMainLooper()).idle();
        AppStartTest.tap(screen.binding.dialpad.five);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ToneGenerator.TONE_DTMF_5, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals("5", screen.binding.dialpad.numberText.getText().toString());

        // The keypad closed, the controls are back.
        AppStartTest.tap(screen.binding.dialpad.hideKey);
        shadowOf(Looper.getMainLooper()).idle();
        AppStartTest.tap(screen.binding.control.holdButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.CallStates.OnHold, call.getCallState());

        AppStartTest.tap(screen.binding.control.hangupButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.CallStates.Terminated, call.getCallState());
        assertFalse(screen.isAdded());
    }

    @Test
    public void theMainScreenOpenedByACallAndDrawnAgainKeepsOneInCallScreen() throws Exception {
        ActivityController<MainFragmentActivity> first = signedIn(app);
        EvrizoCallsManager.getInstance().placeCall("201", first.get(), null, null, null);
        Intent callIntent = shadowOf(app).getNextStartedActivity();
        first.pause().stop().destroy();
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class, callIntent).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VoipDialogFragment).count());
    }

    @Test
    public void aSecondCallTakesTheSecondRowSwapsWhichCallIsHeldAndOutlivesTheFirstsHangUp() throws Exception {
        ActivityController<MainFragmentActivity> controller = signedIn(app);
        MainFragmentActivity main = controller.get();
        Call first = EvrizoCallsManager.getInstance().placeCall("201", main, null, null, null);
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
        VoipDialogFragment screen = (VoipDialogFragment) main.getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
        assertEquals(Call.CallStates.Connected, first.getCallState());

        // The first call is held, and a second call rings in and is answered from its
        // notification: it takes the second row.
        AppStartTest.tap(screen.binding.control.holdButton);
        enginesdkJNI.incomingCall("202", "Dana");
        answerFromItsNotification(app, controller);
        Call second = screen.binding.secondCallRow.call;
        assertNotNull(second);
        assertEquals("202", screen.binding.secondCallRow.detailText.getText().toString());
        assertEquals(Call.CallStates.Connected, second.getCallState());
        assertEquals(Call.CallStates.OnHold, first.getCallState());
        // The connected call's row is the engaged one; the held call's row is faded.
        assertEquals(View.VISIBLE, screen.binding.secondCallRow.root.getVisibility());
        assertEquals(1.0f, screen.binding.secondCallRow.root.getAlpha(), 0f);
        assertEquals(0.5f, screen.binding.callRow.root.getAlpha(), 0f);

        // Swap holds the second call and resumes the first.
        AppStartTest.tap(screen.binding.control.swapButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.CallStates.OnHold, second.getCallState());
        assertEquals(Call.CallStates.Connected, first.getCallState());

        // Hanging up the screen's current call (the resumed first) leaves the held second on the screen.
        AppStartTest.tap(screen.binding.control.hangupButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.CallStates.Terminated, first.getCallState());
        assertEquals(Call.CallStates.OnHold, second.getCallState());
        assertTrue(screen.isAdded());
    }

    @Test
    public void whileACallIsConnectedTheVolumeKeysSetTheCallVolume() throws Exception {
        ActivityController<MainFragmentActivity> controller = signedIn(app);
        MainFragmentActivity main = controller.get();
        EvrizoCallsManager.getInstance().placeCall("201", main, null, null, null);
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
        // The main screen's call-state listener (CallEventListener) hands the volume keys to the call.
        assertEquals(AudioManager.STREAM_VOICE_CALL, main.getVolumeControlStream());
    }

    @Test
    public void theKeypadsHideKeyTurnsItOffAndTheControlsShowAgain() throws Exception {
        ActivityController<MainFragmentActivity> controller = signedIn(app, shadowOf(AppStartTest.startLauncher()).getNextStartedActivity());
        CallSetupTest.dial(controller.get(), "201");
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
        VoipDialogFragment screen = (VoipDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
        // The keypad takes the controls' place; its hide key gives them back.
        AppStartTest.tap(screen.binding.control.keypadButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.binding.control.hangupButton.isShown());
        AppStartTest.tap(screen.binding.dialpad.hideKey);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.binding.control.hangupButton.isShown());
        assertFalse(screen.binding.dialpad.root.isShown());
    }

    @Test
    public void hangingUpACallToANumberWithoutAContactLeavesNoExceptionOnTheMainThread() throws Exception {
        ContactsBackend.install(server);
        List<Throwable> mainThreadErrors = new CopyOnWriteArrayList<>();
        Thread mainThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = mainThread.getUncaughtExceptionHandler();
        mainThread.setUncaughtExceptionHandler((thread, e) -> mainThreadErrors.add(e));
        try {
            ActivityController<MainFragmentActivity> controller = signedIn(app);
            MainFragmentActivity main = controller.get();
            Call call = EvrizoCallsManager.getInstance().placeCall("209", main, null, null, null);
            controller.newIntent(shadowOf(app).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
            VoipDialogFragment screen = (VoipDialogFragment) main.getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
            assertEquals(Call.CallStates.Connected, call.getCallState());

            // Hung up while the screen still looks the connected caller up: the lookup fails (no
            // contact) after the screen has closed, and its fallback runs on the main thread.
            AppStartTest.tap(screen.binding.control.hangupButton);
            long end = System.currentTimeMillis() + 2000;
            while (mainThreadErrors.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertFalse(screen.isAdded());
            assertEquals(List.of(), mainThreadErrors);
        } finally {
            mainThread.setUncaughtExceptionHandler(handler);
        }
    }

}
