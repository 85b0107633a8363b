/*
 * Runs VoIP call flows and a phone-call transfer against a signed-in engine: an incoming push
 * answered from its notification action, an outgoing call hung up from its notification, a blind
 * transfer dialled as a phone call plus one the back end refuses, and a call placed from the
 * dialer. Setup activates carol and switches VoIP on through the main screen so the engine logs
 * in. Each test advances the main looper to let engine callbacks, notifications and service starts
 * happen. Teardown hangs up every remaining call before logging the engine out and clearing the
 * configuration singletons.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MidcallNotificationManager;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.firebase.FirebaseMessageReceiver;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.voip.DialerDialogFragment;
import com.google.firebase.messaging.RemoteMessage;

import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallsBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;

import unnamed.EngineManager;
import unnamed.VoipCallsController;

/** The call jobs through the app's own classes and the engine's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class VoipJobsTest {
    private EvrizoApplication app;
    private EngineManager engineManager;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = InCallScreenTest.activate(app, "carol");
        // The engine manager is kept so that tests and teardown can reach the engine and its call
        // service.
        engineManager = app.getEngineManager();
        // VoIP switched on in the main screen's settings: the engine starts and signs in.
        EngineStartTest.switchVoipOn(Robolectric.buildActivity(MainFragmentActivity.class).setup().get());
        // Idling runs the engine start and sign-in posted to the main looper, which the first test
        // confirms through isLoggedIn.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void signOut() {
        for (Call call : engineManager.engine.getCallService().getCalls()) {
            // Ending calls from the far side first leaves no call open when the engine logs out.
            enginesdkJNI.remoteHangup(call.getCallId());
        }
        engineManager.engine.logout();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        server.stop();
    }

    @Test
    public void callPushRingsWithNotificationAndItsAnswerActionConnects() {
        assertTrue(engineManager.engine.isLoggedIn());
        RemoteMessage push = new RemoteMessage.Builder("push@fcm.example.test")
                .addData("call-id", "push-7").addData("display-name", "Dora").addData("handle", "sip:207@example.test").build();
        // The receiver service is created, and its message handler is then called directly with
        // the push, as a delivery would call it.
        Robolectric.buildService(FirebaseMessageReceiver.class).create().get().onMessageReceived(push);

        // The push alone creates the primary call, incoming and ringing, before any invitation
        // arrives.
        Call call = VoipCallsController.getPrimaryCall();
        assertNotNull(call);
        assertTrue(call.isIncoming());
        assertEquals(Call.CallStates.Ringing, call.getCallState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ringing notification is looked up by the id the app posts it under and carries the
        // push's display name as its title.
        Notification ringing = shadowOf(notifications).getNotification(123882);
        assertNotNull(ringing);
        assertEquals("Dora", ringing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent answer = new Intent(app, MainFragmentActivity.VoipNotificationsActionReceiver.class)
                .putExtra("voipActionType", 100).putExtra("callId", call.getUniqueId());
        // The receiver is called directly with the answer intent, which names the call by its
        // unique id rather than its engine call id.
        new MainFragmentActivity.VoipNotificationsActionReceiver().onReceive(app, answer);
        // The pushed call is still pending: the answer waits for its invitation, then connects.
        assertEquals(Call.CallStates.Ringing, call.getCallState());
        // Advancing the looper clock by exactly the invitation delay lets the pending invitation
        // arrive, after which the waiting answer connects the call.
        ShadowLooper.idleMainLooper(enginesdkJNI.inviteDelayMs, TimeUnit.MILLISECONDS);
        assertEquals(Call.CallStates.Connected, call.getCallState());
        // Connecting starts the foreground service for that call, passing the call's unique id as
        // the callId extra.
        Intent foreground = shadowOf(app).getNextStartedService();
        assertEquals("com.evrizo.mobile.android.voip.startforeground", foreground.getAction());
        assertEquals(call.getUniqueId(), foreground.getStringExtra("callId"));

        // The far end hangs up; no foreground service runs here, so the call's notification goes.
        enginesdkJNI.remoteHangup(call.getCallId());
        // Both checks run straight after the hang-up with no idling, so the notification and the
        // primary call are cleared synchronously.
        assertNull(shadowOf(notifications).getNotification(123882));
        assertNull(VoipCallsController.getPrimaryCall());
    }

    @Test
    public void placedCallShowsItsScreenAndForegroundNotificationAndHangsUpFromIt() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // placeCall returns the call at once in the Calling state, before the far end answers.
        Call call = EvrizoCallsManager.getInstance().placeCall("201", activity, null, null, "Ann");
        assertNotNull(call);
        assertEquals(Call.CallStates.Calling, call.getCallState());

        // Placing the call also starts the call screen and the foreground service; their intents
        // are read back in the order they were started.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals("com.evrizo.mobile.android.voipcall", screen.getAction());
        assertEquals("Ann", screen.getStringExtra("DISPLAY_NAME"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.evrizo.mobile.android.voip.startforeground", start.getAction());
        // The service is built from the captured intent and given a start command with flags 0 and
        // start id 1, so its foreground notification reflects the dialing state.
        VoipForegroundService service = Robolectric.buildService(VoipForegroundService.class, start).create().startCommand(0, 1).get();
        Notification dialing = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(com.evrizo.mobile.android.R.string.call_state_dialing), dialing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Advancing by the auto-answer delay lets the far end answer, moving the call from Calling
        // to Connected.
        ShadowLooper.idleMainLooper(enginesdkJNI.autoAnswerDelayMs, TimeUnit.MILLISECONDS);
        assertEquals(Call.CallStates.Connected, call.getCallState());

        // The ongoing call's hang-up action.
        Intent hangUp = new Intent(app, MainFragmentActivity.VoipNotificationsActionReceiver.class)
                .putExtra("voipActionType", 102).putExtra("callId", call.getUniqueId());
        // The intent with action type 102 and the call's unique id ends the call, which is
        // Terminated without any idling.
        new MainFragmentActivity.VoipNotificationsActionReceiver().onReceive(app, hangUp);
        assertEquals(Call.CallStates.Terminated, call.getCallState());
        Intent last = null;
        // Started services are drained down to the last one, since earlier starts stay queued; if
        // none was started, last stays null and the next assertion throws.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            last = next;
        }
        assertEquals("com.evrizo.mobile.android.voip.stopforeground", last.getAction());
        assertEquals(call.getUniqueId(), last.getStringExtra("callId"));
    }

    @Test
    public void phoneCallTransferIsAskedDialledAndOfferedWhileOffHook() throws Exception {
        // The finally block clears MidcallNotificationManager.instance even when an assertion
        // fails, so the next test does not inherit its state.
        try {
            CallsBackend calls = CallsBackend.install(server);
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
            TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            ShadowTelephonyManager telephony = shadowOf(telephonyManager);
            // Mapping the default subscription to this same manager means call states set on this
            // shadow reach code that asks for the subscription's manager.
            telephony.setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId(), telephonyManager);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before setup because AppCompatActivity needs an AppCompat theme
            // when it is created.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            AppCompatActivity activity = controller.setup().get();
            List<String> results = new ArrayList<>();
            // The listener records the transfer id on success, or "failed" with the status on
            // failure, so one list captures either outcome.
            CallTransferManager.startTransfer(activity, "+4612", MobileConfig.TransferTypes.BLIND_TRANSFER, new CallTransferManager.TransferListener() {
                @Override public void onTransferSuccess(CallTransferManager.Transport transport, MobileConfig.TransferTypes type, String id) { results.add(id); }
                @Override public void onTransferFailed(CallTransferManager.Transport transport, int status, String code) { results.add("failed " + status); }
            });
            long end = System.currentTimeMillis() + 10000;
            // The back end answers off the main thread; the loop idles the main looper every 10
            // ms, for up to 10 seconds of wall-clock time, until the listener has run.
            while (results.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // One more idle lets work posted together with the result finish before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("transfer-1"), results);
            // The CallsBackend keeps each transfer under its id along with the requested
            // destination.
            assertEquals("+4612", calls.transfers.get("transfer-1").get("destination").getAsString());
            // The transfer number is dialled as a phone call after the configuration's call control
            // prefix (*8): '+' becomes '1' for a blind transfer.
            Intent dialled = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, dialled.getAction());
            assertEquals("*814612", dialled.getData().getSchemeSpecificPart());
            assertTrue(CallTransferManager.isActive());

            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Going off hook while the transfer is active shows the mid-call notification;
            // returning to idle removes it and ends the transfer.
            telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(shadowOf(notifications).getNotification(123891));
            telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(notifications).getNotification(123891));
            assertFalse(CallTransferManager.isActive());

            // A transfer the back end refuses is reported with its status and dials nothing.
            results.clear();
            // An empty number with the attended type is a request the back end refuses here with
            // status 400.
            CallTransferManager.startTransfer(activity, "", MobileConfig.TransferTypes.ATTENDED_TRANSFER, new CallTransferManager.TransferListener() {
                @Override public void onTransferSuccess(CallTransferManager.Transport transport, MobileConfig.TransferTypes type, String id) { results.add(id); }
                @Override public void onTransferFailed(CallTransferManager.Transport transport, int status, String code) { results.add("failed " + status); }
            });
            end = System.currentTimeMillis() + 10000;
            while (results.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(List.of("failed 400"), results);
            // A failed transfer starts no activity, so nothing is dialled.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(CallTransferManager.isActive());
        } finally {
            MidcallNotificationManager.instance = null;
        }
    }

    @Test
    public void dialerTypesTheNumberAndItsCallButtonPlacesTheCall() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        // The dialer is shown and the looper idled, so that the dialog's view and binding exist
        // before any key is pressed.
        DialerDialogFragment dialer = DialerDialogFragment.newInstance(false);
        dialer.show(activity.getSupportFragmentManager(), "dialer");
        shadowOf(Looper.getMainLooper()).idle();

        for (View key : List.of(dialer.binding.key2, dialer.binding.key0, dialer.binding.key2, dialer.binding.key9)) {
            key.performClick();
        }
        // Keys 2, 0, 2 and 9 type 2029; the avatar tap then leaves 202, which shows it removes the
        // last digit.
        dialer.binding.avatar.performClick();
        assertEquals("202", dialer.binding.numberInput.getText().toString());
        // The call button places a call to the typed number and dismisses the dialer, as the final
        // isAdded check confirms.
        dialer.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Call call = VoipCallsController.getPrimaryCall();
        assertNotNull(call);
        assertEquals("202", call.getRemotePartyDisplayNumber());
        assertEquals(Call.CallStates.Calling, call.getCallState());
        assertFalse(dialer.isAdded());
    }
}
