package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evrizo.engine.enginesdkJNI;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;

/**
 * The engine's Java partners, made when the app hands the engine its context: PowerMonitor tells it
 * when the app goes to the background and comes back, NetworkMonitor when the default network changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class EnginePartnersTest {
    private EvrizoApplication app;
    private BackendServer server;

    @Before
    public void activated() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = InCallScreenTest.activate(app, "dedupevoip2");
        // The engine is one per test process and outlives an earlier test's application: it is
        // handed this one, as a new process's engine would be.
        com.evrizo.engine.Engine.setAndroidContext(app);
    }

    @After
    public void signOut() {
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void theEngineHearsTheAppsBackgroundAndTheNetworksChanges() throws Exception {
        ActivityController<MainFragmentActivity> controller = InCallScreenTest.signedIn(app);
        assertFalse(enginesdkJNI.idle);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(enginesdkJNI.idle);
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(enginesdkJNI.idle);

        int checks = enginesdkJNI.networkChecks.get();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(checks + 1, enginesdkJNI.networkChecks.get());
        controller.pause().stop().destroy();
    }
}
