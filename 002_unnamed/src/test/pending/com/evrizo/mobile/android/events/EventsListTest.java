package com.evrizo.mobile.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.EventViewFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventsBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Waits here (not compiled) until the events list compiles (compose's ComposeAudioUtils members)
 * and the main graph holds nav_conferences: the meetings entry lists the back end's events.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsListTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        EventsBackend.install(server, "alice@example.test");
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        MobileConfig.instance.setString(MobileConfig.Keys.UserName, "alice");
        MobileConfig.instance.setString(MobileConfig.Keys.UserDomain, "example.test");
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, "ticket-1");
    }

    @After
    public void tearDown() {
        server.stop();
        MobileConfig.instance = null;
    }

    @Test
    public void meetingsEntryListsTheEvents() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.navController.navigate(R.id.nav_conferences);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        EventViewFragment list = (EventViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (int i = 0; i < 200 && list.events.stream().noneMatch(e -> e.isEvent()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(list.events.stream().anyMatch(e -> e.isEvent() && "Team meeting".equals(e.getTitle())));
        assertEquals(View.GONE, list.getView().findViewById(R.id.empty_item_view).getVisibility());
    }
}
