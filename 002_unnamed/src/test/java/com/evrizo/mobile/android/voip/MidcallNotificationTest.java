/*
 * Checks, under Robolectric, how the app reacts to the phone state while a phone-call transfer is
 * under way. The test starts an attended transfer against a stub calls back end and waits for its
 * listener. It then drives the shadow telephony call state from off hook to idle. For each state
 * it checks the ongoing notification, what a tap on it opens, and whether an AUTO_POPUP_UI
 * broadcast brings the main screen forward after a delay. `reset` clears the static singletons the
 * test touches, so that a later test in the same JVM starts from nothing.
 */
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
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MidcallNotificationManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallsBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mid-call notification of a phone-call transfer: what a tap and the popup request open. */
@RunWith(RobolectricTestRunner.class)
public class MidcallNotificationTest {
    /**
     * Started by the test and stopped in `reset`. It stays null if the test fails before
     * `BackendServer.start()`, hence the null check there.
     */
    private BackendServer server;

    @After
    public void reset() {
        // Static state outlives the test instance under Robolectric, so each singleton and flag
        // set during the transfer is dropped here.
        MidcallNotificationManager.instance = null;
        CallTransferManager.active = false;
        MobileConfig.instance = null;
        if (server != null) {
            server.stop();
        }
        UserConfigManager.instance = null;
    }

    @Test
    public void whileTheTransferredPhoneCallIsOffHookItsNotificationAndPopupOpenTheMainScreen() throws Exception {
        EvrizoApplication app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = BackendServer.start();
        CallsBackend.install(server);
        AppStartTest.activate(server, "kim");
        // Grants the phone permissions before the transfer starts, as for a user who already
        // allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ShadowTelephonyManager telephony = shadowOf(telephonyManager);
        // Makes a lookup by the default subscription id return this same shadowed manager, whose
        // call state the test sets later.
        telephony.setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId(), telephonyManager);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before `setup()`, since AppCompat needs a Theme.AppCompat-based theme
        // when the activity is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();

        // Gets either the transfer id or "failed <status>", so a failure also ends the wait below;
        // only the started ACTION_CALL and `isActive()` check for success.
        List<String> ids = new ArrayList<>();
        CallTransferManager.startTransfer(activity, "+4613", MobileConfig.TransferTypes.ATTENDED_TRANSFER, new CallTransferManager.TransferListener() {
            @Override public void onTransferSuccess(CallTransferManager.Transport transport, MobileConfig.TransferTypes type, String id) { ids.add(id); }
            @Override public void onTransferFailed(CallTransferManager.Transport transport, int status, String code) { ids.add("failed " + status); }
        });
        // The listener is reached only after the stub back end answers. The loop therefore runs
        // posted main-looper work and sleeps 10 ms between checks. After 10 s it falls through,
        // and the asserts report the failure.
        long end = System.currentTimeMillis() + 10000;
        while (ids.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs anything the listener's call posted before the asserts read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CALL, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(CallTransferManager.isActive());

        // The dialled phone call is off hook: the notification shows, and its tap opens the main screen for the transfer.
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by its fixed id; null means it was not posted or was
        // cancelled.
        Notification notification = shadowOf(notifications).getNotification(123891);
        assertNotNull(notification);
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away while the call lasts.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Reads the intent held inside the PendingIntent without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainFragmentActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("transfer", tap.getAction());

        // A popup request while off hook brings the main screen forward 5 s later.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        app.sendBroadcast(new Intent("AUTO_POPUP_UI").setPackage(app.getPackageName()));
        // The looper clock only moves when it is idled. Nothing has started at 4900 ms, and the
        // extra 100 ms reaches 5000 ms. Together they pin the delay to the range 4.9 s to 5.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), popup.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen forward by clearing the
        // activities above it, rather than stacking a new one.
        assertTrue((popup.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Hung up: the notification goes, the transfer is over, and popup requests are no longer taken.
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(123891));
        app.sendBroadcast(new Intent("AUTO_POPUP_UI").setPackage(app.getPackageName()));
        // A full 5000 ms would run a popup scheduled as before, so null shows that the request was
        // not taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
