package com.evrizo.mobile.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.adapter.EventView;
import com.evrizo.mobile.android.ui.fragments.EventDetailsFragment;
import com.evrizo.mobile.android.ui.fragments.EventViewFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventsBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventViewHolderBinding;

/**
 * Waits here (not compiled) until the main graph includes the meetings entry's graph
 * (<include app:graph="@xml/nav_conferences" /> in res/xml/main_nav_graph.xml): the menu tab's
 * meetings entry opens the events list, and a row opens the event's details.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsMenuTest {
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
    public void meetingsEntryListsTheEventsAndOpensOne() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.navController.navigate(R.id.nav_conferences);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        EventViewFragment list = (EventViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (int i = 0; i < 200 && list.events.stream().noneMatch(e -> e.isEvent()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        int position = -1;
        for (int i = 0; i < list.events.size(); i++) {
            if (list.events.get(i).isEvent() && "Team meeting".equals(list.events.get(i).getTitle())) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        assertEquals(View.GONE, list.getView().findViewById(R.id.empty_item_view).getVisibility());

        RecyclerView rows = list.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        EventViewHolderBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
        row.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.eventsNewsletterDetailsFragment, main.navController.getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof EventDetailsFragment);
        EventView opened = shown.getArguments().getParcelable("eventViewObj");
        assertEquals("Team meeting", opened.getTitle());
    }
}
