/*
 * Walks from the groups tab into a group's call log, against a local back end whose log entries
 * the tests read and extend. It checks filtering by kind, the group chooser, a caller's detail
 * screen and paging. Each test builds the main activity through openSalesLog, which clicks the
 * first listed group and then its dialog's neutral button. Loads are asynchronous, so every check
 * waits on the fragment's readyToLoad flag together with an expected row count, pumping the main
 * looper in await. stop finishes the activity and clears the server and static configuration.
 */
package com.evrizo.mobile.android.grouplog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.DistributionGroupsFragment;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogDetailFragment;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.GroupCallLogBackend;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A group of the groups tab opens its call log; its tabs filter it, it pages as it scrolls, a row opens the caller's entries. */
@RunWith(RobolectricTestRunner.class)
public class GroupCallLogTest {
    private BackendServer server;
    private GroupCallLogBackend log;
    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ContactsBackend.install(server);
        log = GroupCallLogBackend.install(server);
        // The groupsCallLogv2 feature is set on the server before activation.
        server.feature("groupsCallLogv2", true);
        AppStartTest.activate(server, "alice");
        // A fresh UserConfigManager is created after activation and cleared again in stop.
        UserConfigManager.instance = new UserConfigManager();
    }

    @After
    public void stop() {
        // main is set only once openSalesLog has run, so a test that fails before then leaves
        // nothing to finish.
        if (main != null) {
            main.finish();
        }
        server.stop();
        // clearState runs on the live instance before the field is dropped.
        MobileConfig.instance.clearState();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Waits by wall-clock time, up to 15 seconds, idling the main looper every 20 ms, then asserts
     * the condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The fragment the navigation host currently shows.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From the groups tab to the Sales line's call log. */
    private GroupCallLogFragment openSalesLog() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.selectTab(R.id.nav_groups);
        shadowOf(Looper.getMainLooper()).idle();
        DistributionGroupsFragment groups = (DistributionGroupsFragment) shown();
        // Both groups must be listed; then the first row, the Sales line, is awaited as a laid-out
        // view holder and clicked.
        await(() -> groups.adapter.getItemCount() == 2);
        RecyclerView list = groups.getView().findViewById(R.id.groups_list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The group dialog's neutral button opens the call log; idling applies the navigation
        // before the test checks what is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof GroupCallLogFragment);
        return (GroupCallLogFragment) shown();
    }

    @Test
    public void aGroupsLogFiltersByKindAndARowOpensTheCallersEntries() throws Exception {
        GroupCallLogFragment fragment = openSalesLog();
        // The two conditions are checked together, so a partly filled list does not pass.
        await(() -> fragment.readyToLoad && fragment.adapter.getItemCount() == 4);
        // Entry 105 comes first, and the tab counts split the four entries into 2 missed, 1
        // unhandled and 1 handled.
        assertEquals(105, fragment.adapter.items.get(0).id);
        assertEquals("Sales line", fragment.filterLabel.getText().toString());
        assertEquals(4, fragment.allTab.count);
        assertEquals(2, fragment.missedTab.count);
        assertEquals(1, fragment.unhandledTab.count);
        assertEquals(1, fragment.handledTab.count);

        // The missed tab shows the missed calls alone.
        fragment.missedTab.performClick();
        // The missed tab reloads the list to its two entries, the second with id 101.
        await(() -> fragment.readyToLoad && fragment.adapter.getItemCount() == 2);
        assertEquals(101, fragment.adapter.items.get(1).id);
        assertTrue(fragment.missedTab.isSelected() && !fragment.allTab.isSelected());

        // A row opens the caller's missed calls in the group; a long press names one, and the
        // entry goes to the user, unhandled, as it had no handler's address.
        await(() -> fragment.listView.findViewHolderForAdapterPosition(0) != null);
        fragment.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GroupCallLogDetailFragment details = (GroupCallLogDetailFragment) shown();
        // The detail screen is titled with the caller's number.
        assertEquals("+15550111", details.titleView.getText().toString());
        await(() -> details.readyToLoad && details.adapter.getItemCount() == 2);
        await(() -> details.listView.findViewHolderForAdapterPosition(0) != null);
        details.listView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.group_log_name_input)).setText("Mr. Smith");
        // Positive saves the name; the detail row then shows it, with the current user as handler.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "Mr. Smith".equals(details.adapter.items.get(0).name));
        assertEquals("alice@example.test", details.adapter.items.get(0).handler.contact.value);
        // The back end keeps entries per domain; entry 105 now carries the name and keeps the
        // UNHANDLED status.
        JsonObject stored = log.logs.get("example.test").stream().filter(item -> item.get("id").getAsInt() == 105).findFirst().get();
        assertEquals("Mr. Smith", stored.get("name").getAsString());
        assertEquals("UNHANDLED", stored.get("status").getAsString());
    }

    @Test
    public void theGroupDialogShowsAllGroupsFirstThenEachGroup() throws Exception {
        GroupCallLogFragment fragment = openSalesLog();
        await(() -> fragment.readyToLoad && fragment.groups.size() == 2 && fragment.adapter.getItemCount() == 4);
        // selectedPosition 1 is the Sales line, because position 0 of the chooser is all groups.
        assertEquals(1, fragment.selectedPosition);
        fragment.filterLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Three chooser rows: all groups, then the two groups.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        // Row 2 is the second group; positive applies it, giving groupIndex 8 and its single
        // entry, 104.
        shadowOf(dialog.getListView()).performItemClick(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> fragment.readyToLoad && fragment.groupIndex == 8 && fragment.adapter.getItemCount() == 1);
        assertEquals(104, fragment.adapter.items.get(0).id);
        assertEquals("Support line", fragment.filterLabel.getText().toString());

        fragment.filterLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 0 selects all groups: groupIndex -1 and five entries, the Sales line's four plus the
        // other group's one.
        shadowOf(dialog.getListView()).performItemClick(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> fragment.readyToLoad && fragment.groupIndex == -1 && fragment.adapter.getItemCount() == 5);
        // The all-groups label joins the two strings with a space.
        assertEquals(main.getString(R.string.group_log_all) + " " + main.getString(R.string.group_log_groups), fragment.filterLabel.getText().toString());
    }

    @Test
    public void theLogReadsTheNextPageWhenItsEndScrollsIntoView() throws Exception {
        // Adds forty copies of the first entry with ids 200 to 239, so the group's log no longer
        // fits one read.
        for (int i = 0; i < 40; i++) {
            JsonObject item = log.logs.get("example.test").get(0).deepCopy();
            item.addProperty("id", 200 + i);
            log.logs.get("example.test").add(item);
        }
        GroupCallLogFragment fragment = openSalesLog();
        // The first read yields 31 rows, and hasMore says more remain.
        await(() -> fragment.readyToLoad && fragment.adapter.getItemCount() == 31);
        assertTrue(fragment.hasMore);
        // Scrolled down to its end, the list asks for the entries after its last one.
        fragment.listView.scrollBy(0, 100000);
        // After the second read all 44 of the group's entries are listed, the last with id 101,
        // and hasMore is cleared.
        await(() -> fragment.readyToLoad && fragment.adapter.getItemCount() == 44);
        assertEquals(101, fragment.adapter.items.get(43).id);
        assertTrue(!fragment.hasMore);
    }
}
