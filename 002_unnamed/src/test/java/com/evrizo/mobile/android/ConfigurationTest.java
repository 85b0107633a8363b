package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evrizo.mobile.android.ui.MainFragmentActivity;

import com.evrizo.stubs.servers.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An activated device's start fetches the user's configuration into MobileConfig. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // WorkManager keeps its instance in a static field, which outlives the application of an
        // earlier test: this test's application starts its own.
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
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
