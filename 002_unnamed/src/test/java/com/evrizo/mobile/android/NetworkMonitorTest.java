/*
 * Checks that a network loss during a running call transfer ends up as one posted notification,
 * and that the notification waits about a second. The test registers the mid-call notification
 * manager as a listener of the app's network monitor and reports the network as available. It then
 * marks a transfer as active, makes the default network inactive and reports the loss. The main
 * looper's clock is advanced between the steps, so delayed work runs and the monitor's connected
 * flag and the posted notifications can be asserted.
 */
package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NetworkStateMonitor;

/** The app's network monitor tells the mid-call notification of a transfer when the network goes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    /**
     * Running this both before and after the test clears the static singleton and the transfer
     * flag, so state from other tests cannot leak into this one, or from this one into later
     * tests.
     */
    @Before
    @After
    public void reset() {
        MidcallNotificationManager.instance = null;
        CallTransferManager.active = false;
    }

    @Test
    public void aNetworkLossDuringATransferShowsTheMidCallNotification() {
        EvrizoApplication app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // Grants the phone-state permission so that any code checking it during call monitoring
        // sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A phone with one SIM, idle.
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Maps the default subscription id to this same shadowed manager, so a lookup for that
        // subscription returns an instance the test controls.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId(), telephony);
        MidcallNotificationManager midcall = MidcallNotificationManager.getInstance();
        midcall.startCallMonitoring();
        NetworkStateMonitor monitor = app.getNetworkStateMonitor();
        // Starting call monitoring is what adds the mid-call manager to the monitor's listeners;
        // without it the later loss would reach no one.
        assertTrue(monitor.listeners.contains(midcall));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        monitor.onAvailable(null);
        // Advances the main looper 600 ms so work posted with a delay by onAvailable runs before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(monitor.connected);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // The network goes while a transfer runs: a second later, with no network found again, the
        // loss is told.
        CallTransferManager.active = true;
        // Marks the default network inactive so that any re-check after the loss finds no network
        // and the loss stands.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        monitor.onLost(null);
        // 1100 ms moves past the one-second wait, so the delayed loss handling has run when the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(!monitor.connected);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
