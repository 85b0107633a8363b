/*
 * Builds RefreshTokenWorker through the app's own WorkerFactory and runs it directly rather than
 * through WorkManager's scheduler, first with no validated network and then with one. Offline the
 * worker asks to be retried and the stored ticket stays unchanged; online it renews the ticket
 * with the BackendServer, stores it in MobileConfig and broadcasts it.
 */
package com.evrizo.mobile.android.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.stubs.servers.BackendServer;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The worker the main screen's start schedules, run as WorkManager runs it. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenWorkerTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // Activation stores alice's first ticket, which the test later compares against the
        // renewed one.
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Returns the worker's result after polling for up to 10 seconds, plus one more second in get,
     * which throws TimeoutException if the future is still not done.
     */
    private static ListenableWorker.Result run(Application app) throws Exception {
        // The app's own factory (its WorkManager configuration): while chat is off it makes no
        // worker, and WorkManager builds the worker by its class name.
        WorkerFactory factory = ((EvrizoApplication) app).getWorkManagerConfiguration().getWorkerFactory();
        // The parameters are a random id, empty input, no tags, default extras, run attempt and
        // generation 0, single-thread executors, the default dispatcher and the app's factory,
        // with no progress or foreground updater.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
                null, null);
        // createWorkerWithDefaultFallback builds the worker by reflection from its class name when
        // the app's factory returns null.
        ListenableWorker worker = factory
                .createWorkerWithDefaultFallback(app, RefreshTokenWorker.class.getName(), params);
        // The worker hands its result over on the main thread.
        com.google.common.util.concurrent.ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        long end = System.currentTimeMillis() + 10000;
        // Each pass idles the main looper, then sleeps 10 ms so background work can progress
        // between idles.
        while (!result.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void renewsTheTicketAndBroadcastsItOrRetriesOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String activated = MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
        // Without validated internet capabilities the worker returns retry, not failure, and keeps
        // the old ticket.
        assertEquals(ListenableWorker.Result.retry(), run(app));
        assertEquals(activated, MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""));

        // The device's network: connected, with internet, validated.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are set on the active network, so a check of that network reports
        // internet that has been validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        assertEquals(ListenableWorker.Result.success(), run(app));
        String renewed = MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
        // The server's ticket map resolves the new ticket to alice's address, so the server issued
        // it.
        assertEquals("alice@example.test", server.tickets.get(renewed));
        // The last broadcast sent is the one checked, since earlier broadcasts may precede it.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("updated_jwt_token_broadcast", sent.getAction());
        assertEquals(renewed, sent.getStringExtra("jwt_updated_access_token"));
        assertTrue(!activated.equals(renewed));
    }
}
