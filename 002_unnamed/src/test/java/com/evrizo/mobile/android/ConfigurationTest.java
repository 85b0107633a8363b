package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evrizo.mobile.android.contacts.AllContactsSyncTest;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import com.evrizo.stubs.servers.BackendServer;

import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An activated device's start fetches the user's configuration into MobileConfig. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // A fresh WorkManager (a first install's) on the network, where the ticket's renewal runs.
        AllContactsSyncTest.onTheNetwork();
        server = BackendServer.start();
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        UserConfigManager.instance = null;
        MobileConfig.instance = null;
    }

    /** Runs the main looper, a second of its clock at a time (a failed fetch is retried after 30 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theStartFetchesTheConfiguration() throws Exception {
        AppStartTest.startLauncher();
        MobileConfig config = MobileConfig.instance;
        await(() -> config.getBoolean(MobileConfig.Keys.FeatureVoip, false));
        assertEquals("Alice Example", config.getString(MobileConfig.Keys.UserDisplayName, ""));
        assertEquals("+15550100", config.getString(MobileConfig.Keys.DeviceNumber, ""));
        assertTrue(config.getBoolean(MobileConfig.Keys.FeatureChat, false));
        assertTrue(config.getBoolean(MobileConfig.Keys.FeatureSchedulePresence, false));
        assertEquals(MobileConfig.TransferTypes.ATTENDED_TRANSFER.ordinal(), config.getInt(MobileConfig.Keys.FeatureTransfer, -1));
    }

    /**
     * Activation on a fresh WorkManager (a first install's) gets its configuration with the ticket it gave
     * out: the background renewal waits for its period instead of voiding that ticket at once.
     */
    @Test
    public void activationsTicketIsRenewedOnlyAfterItsPeriod() throws Exception {
        String given = MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // Until the renewal waits for a run to come (a renewal at once has reached the back end by then).
        await(() -> renewals() > 0 || Futures.getUnchecked(work.getWorkInfosForUniqueWork("RefreshTokenWorker")).stream()
                .anyMatch(info -> info.getState() == WorkInfo.State.ENQUEUED
                        && info.getNextScheduleTimeMillis() > work.getConfiguration().getClock().currentTimeMillis()));
        assertEquals(0, renewals());
        List<BackendServer.Call> configs = server.received.stream().filter(call -> call.path.equals("/api/mobile/config/")).toList();
        assertFalse(configs.isEmpty());
        assertTrue(configs.stream().allMatch(call -> ("Bearer " + given).equals(call.authorization)));
    }

    private long renewals() {
        return server.received.stream().filter(call -> call.path.equals("/api/device/token")).count();
    }

    /**
     * After each configuration the first day of the week and the time zones are fetched too (the
     * back end's stand-in serves them for its accounts, SetupBackend).
     */
    @Test
    public void theConfigurationIsFollowedByTheFirstDayOfTheWeekAndTheTimeZones() throws Exception {
        // The launcher of the activated device opens the main screen, whose helper hears each configuration.
        Intent main = shadowOf(AppStartTest.startLauncher()).getNextStartedActivity();
        Robolectric.buildActivity(MainFragmentActivity.class, main).setup();
        MobileConfig config = MobileConfig.instance;
        await(() -> "MONDAY".equals(config.getString(MobileConfig.Keys.FirstDayOfWeek, "")));
        await(() -> config.getBoolean(MobileConfig.Keys.HasTimeZones, false));
    }
}
