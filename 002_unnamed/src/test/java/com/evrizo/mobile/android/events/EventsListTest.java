package com.evrizo.mobile.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.adapter.EventView;
import com.evrizo.mobile.android.ui.fragments.EventDetailsFragment;
import com.evrizo.mobile.android.ui.fragments.EventViewFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventsBackend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventViewHolderBinding;

/**
 * The meetings entry's graph (nav_conferences): the events list shows the back end's events in
 * rows that DataBindingUtil inflates through the app's data-binding mapper, and a row's click
 * opens the event's details.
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eventsListShowsTheEventsAndARowOpensItsDetails() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.nav_conferences);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        EventViewFragment list = (EventViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> list.events.stream().anyMatch(e -> e.isEvent() && "Team meeting".equals(e.getTitle())));
        assertEquals(View.GONE, list.getView().findViewById(R.id.empty_item_view).getVisibility());

        int position = -1;
        for (int i = 0; i < list.events.size(); i++) {
            if (list.events.get(i).isEvent() && "Team meeting".equals(list.events.get(i).getTitle())) {
                position = i;
            }
        }
        RecyclerView rows = list.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        EventViewHolderBinding binding = (EventViewHolderBinding) androidx.databinding.DataBindingUtil.getBinding(row.itemView);
        binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof EventDetailsFragment);
        EventView opened = shown.getArguments().getParcelable("eventViewObj");
        assertEquals("Team meeting", opened.getTitle());
    }
}
