/*
 * Opens the diversions screen after the default activation, where both diversion kinds are
 * offered, and checks that two tabs appear, that the first page lists the activity diversions and
 * that the second tab shows the user-defined rule held by the DiversionBackend. The screen is laid
 * out by hand before each lookup, because its pages are created only once the view has a size.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.DiversionBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ClickThrottle;
import unnamed.DiversionFragment;
import unnamed.DiversionFragment2;
import unnamed.DiversionListFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The call diversions' screen where the configuration offers both kinds (main screen, menu tab,
 * "My presence", its diversion row): the activities' diversions and the user-defined ones in tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class UserDiversionTabsTest {
    private EvrizoApplication app;
    private BackendServer server;
    private DiversionBackend backend;
    private MainFragmentActivity main;
    private DiversionFragment host;

    @Before
    public void openDiversions() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = InCallScreenTest.activate(app, "alice");
        backend = DiversionBackend.install(server);
        ActivityDiversionScreenTest.onValidatedNetwork(app);

        main = InCallScreenTest.signedIn(app).get();
        host = ActivityDiversionScreenTest.openDiversions(main);
    }

    @Test
    public void showsTheActivityAndTheUserDefinedDiversionsInTabs() throws Exception {
        // The tab layout is taken from the host's view before the first layOut, and the same
        // object is used for every later check.
        TabLayout tabs = host.requireView().findViewById(R.id.diversion_tabs);
        layOut();
        assertEquals(2, tabs.getTabCount());
        assertEquals("User-defined diversion", tabs.getTabAt(1).getText().toString());
        // Pages are looked up by tag, f0 for the first tab and f1 for the second, each only after
        // a layOut has created it.
        DiversionListFragment activities = (DiversionListFragment) host.getChildFragmentManager().findFragmentByTag("f0");
        // The adapters fill asynchronously, so their counts are polled rather than read once.
        ActivityDiversionScreenTest.await(() -> activities.adapter.getItemCount() == 1);
        tabs.getTabAt(1).select();
        layOut();
        DiversionFragment2 list = (DiversionFragment2) host.getChildFragmentManager().findFragmentByTag("f1");
        ActivityDiversionScreenTest.await(() -> list.adapter.getItemCount() == 1);
        assertEquals("+15550180", list.adapter.getItems().get(0).getNumber());
    }

    private void layOut() {
        // An EXACTLY spec of 1000 pixels gives the host a fixed size in both dimensions; idling
        // after layout runs the work the layout posts, such as creating the selected tab's page.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        host.requireView().measure(size, size);
        host.requireView().layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        // Zeroing the static click time keeps this test's clicks from affecting the next test's.
        ClickThrottle.lastClickTime = 0;
    }

}
