/*
 * Checks the meetings list reached from the main screen's menu tab, and holds static helpers that
 * other event tests reuse to get there: openMeetings, newEvent, addEvent and row. The helpers
 * navigate with the activity's NavController and find fragments through the navigation host's
 * primary fragment. They pump the main looper after each step, so transactions and back-end
 * answers are applied. row polls until the list holds an event with the given title, then lays out
 * the RecyclerView so that event's row exists as a bound view.
 */
package com.evrizo.mobile.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.adapter.EventView;
import com.evrizo.mobile.android.ui.fragments.EventDetailsFragment;
import com.evrizo.mobile.android.ui.fragments.EventViewFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventsBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EventFragment;
import unnamed.EventViewHolderBinding;

/**
 * The menu tab's meetings entry opens the events list, and a row opens the event's details; a
 * long press offers the organiser Edit and Delete.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsMenuTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        EventsBackend.install(server, "alice@example.test");
        AppStartTest.activate(server, "alice");
    }

    @After
    public void tearDown() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /** The meetings entry of the main screen's menu tab: the events list. */
    public static EventViewFragment openMeetings(MainFragmentActivity main) {
        // Navigates to the meetings destination; idling applies it before the fragments are looked
        // up.
        main.navController.navigate(R.id.nav_conferences);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's primary navigation fragment is the nav host; the host's own primary
        // fragment is the destination shown.
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (EventViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The main screen's meetings, their add button: the editor of a new event. */
    public static EventFragment newEvent() {
        // Each call builds a fresh main activity, so the returned editor belongs to a new screen.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        openMeetings(main);
        return addEvent(main);
    }

    /** The list's add button: the editor of a new event. */
    public static EventFragment addEvent(MainFragmentActivity main) {
        // The add item of the activity's options menu opens the editor as the fragment tagged
        // create_event.
        shadowOf(main).clickMenuItem(R.id.add);
        shadowOf(Looper.getMainLooper()).idle();
        return (EventFragment) main.getSupportFragmentManager().findFragmentByTag("create_event");
    }

    /** The row of the event with this title, once the list holds it, laid out. */
    static EventViewHolderBinding row(EventViewFragment list, String title) throws InterruptedException {
        // Stays -1 until found, polling up to 200 rounds of 25 ms while the list loads. If several
        // entries for which isEvent() holds share the title, the last one wins.
        int position = -1;
        for (int i = 0; i < 200 && position < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < list.events.size(); j++) {
                if (list.events.get(j).isEvent() && title.equals(list.events.get(j).getTitle())) {
                    position = j;
                }
            }
            Thread.sleep(25);
        }
        assertTrue(position >= 0);
        RecyclerView rows = list.recyclerView;
        // RecyclerView creates view holders only during layout, so it is measured and laid out at
        // a fixed 1080 by 1920 before the row is asked for.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Scrolling brings the row into the laid-out range. Idling lets the scroll and bind run;
        // without it, findViewHolderForAdapterPosition could return null.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void meetingsEntryListsTheEventsAndOpensOne() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        EventViewFragment list = openMeetings(main);
        EventViewHolderBinding row = row(list, "Team meeting");
        // The empty-list view is hidden once events are listed.
        assertEquals(View.GONE, list.getView().findViewById(R.id.empty_item_view).getVisibility());
        // The row shows the meeting's repeat rule.
        assertEquals("Every 1 week(s)", row.titleView.getText().toString());
        // Clicking the row navigates to the details destination and passes the EventView under
        // eventViewObj.
        row.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.eventsNewsletterDetailsFragment, main.navController.getCurrentDestination().getId());
        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof EventDetailsFragment);
        EventView opened = shown.getArguments().getParcelable("eventViewObj");
        assertEquals("Team meeting", opened.getTitle());
        assertEquals("Every 1 week(s)", ((EventDetailsFragment) shown).recurrenceView.getText().toString());
        assertEquals(View.VISIBLE, ((EventDetailsFragment) shown).recurrenceView.getVisibility());
        // The details draw their own bar: the main screen's is hidden over them.
        assertFalse(main.findViewById(R.id.main_toolbar).isShown());
    }

    /** A long press on a meeting of the user's, the seeded one and one just created, offers Edit and Delete. */
    @Test
    public void theOrganiserIsOfferedEditAndDelete() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        EventViewFragment list = openMeetings(main);
        // The editor is opened from the same activity, so the new event's row is looked for in
        // this list.
        EventFragment editor = addEvent(main);
        editor.titleInput.setText("Retro");
        // The save is not awaited here; row polls the list until the new title appears.
        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        for (String title : new String[] {"Team meeting", "Retro"}) {
            row(list, title).container.performLongClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The long press's menu is the latest dialog, and its list adapter holds MenuItems.
            ListAdapter items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < items.getCount(); i++) {
                titles.add(((MenuItem) items.getItem(i)).getTitle().toString());
            }
            // Other actions may be offered; only Edit and Delete must be present. The message
            // names the row and what was offered.
            assertTrue(title + ": " + titles, titles.containsAll(Arrays.asList("Edit", "Delete")));
        }
    }
}
