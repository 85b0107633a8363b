/*
 * Drives the distribution groups fragment against a stub back end: setup starts BackendServer,
 * installs ContactsBackend on it and activates the app as "alice", and teardown stops the server
 * and clears the MobileConfig and UserConfigManager singletons. The first test hosts the fragment
 * in a bare activity, waits for its adapter to fill, binds a row by hand and opens a group's
 * member dialog. The second reaches the fragment through the main activity's groups tab and
 * toggles the agent's login twice, checking the change in both the adapter and the stub's group
 * data.
 */
package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.DistributionGroupsFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The distribution groups screen lists the back end's groups and opens a group's members. */
@RunWith(RobolectricTestRunner.class)
public class DistributionGroupsTest {
    private BackendServer server;
    private ContactsBackend backend;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        backend = ContactsBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        // clearState is called on the instance, so it has to run before the instance is set to
        // null.
        MobileConfig.instance.clearState();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void listsGroupsAndOpensMembers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DistributionGroupsFragment fragment = new DistributionGroupsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter fills asynchronously: for up to 20 seconds the main looper is idled every 10
        // ms so posted results can land; on timeout the count assertion below fails with 0.
        long end = System.currentTimeMillis() + 20000;
        while (fragment.adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Sales line", fragment.adapter.groups.get(0).getName());
        assertTrue(fragment.adapter.groups.get(0).loggedIn);

        // The holder is created with the fragment's root view as parent and bound to position 0 by
        // hand, so the adapter's texts can be read without laying out a list.
        DistributionGroupsFragment.GroupsAdapter.ViewHolder holder = fragment.adapter.createViewHolder(
                (android.view.ViewGroup) fragment.getView(), 0);
        fragment.adapter.bindViewHolder(holder, 0);
        assertEquals("Logged in", holder.stateText.getText().toString());
        // The info text joins the group number and member count with " · ": the first group has
        // +15550170 and two members, giving "+15550170 · 2 members".
        assertEquals("+15550170 · 2 members", holder.infoText.getText().toString());
        // Clicking the row shows a dialog; after idling, the latest dialog lists the members in
        // the form "Name (number)".
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView members = dialog.getListView();
        assertEquals(2, members.getAdapter().getCount());
        assertEquals("Alice Example (+15550100)", members.getAdapter().getItem(0).toString());
    }

    @Test
    public void theGroupsTabLogsTheAgentOutAndIn() throws Exception {
        // The launcher of the activated device fetches its configuration.
        UserConfigManager.instance = new UserConfigManager();
        com.evrizo.mobile.android.AppStartTest.startLauncher();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.selectTab(R.id.nav_groups);
        shadowOf(Looper.getMainLooper()).idle();
        // The groups screen sits inside the navigation host, so the fragment is the primary
        // navigation fragment of the host's child fragment manager.
        DistributionGroupsFragment fragment = (DistributionGroupsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Alice's entry is the first member of the first group in the stub's data; its loggedIn
        // flag shows whether a login change reached the back end.
        JsonObject alice = backend.groups.get(0).getAsJsonObject().getAsJsonArray("members").get(0).getAsJsonObject();
        // The first pass logs out and the second logs in: each waits until the row shows the
        // opposite state and a device number is configured, so one click on the login area flips
        // it to that pass's value.
        for (boolean login : new boolean[] {false, true}) {
            ContactDetailsTest.await(() -> fragment.adapter.getItemCount() == 2 && fragment.adapter.groups.get(0).loggedIn != login
                    && !MobileConfig.instance.getString(MobileConfig.Keys.DeviceNumber, "").isEmpty());
            DistributionGroupsFragment.GroupsAdapter.ViewHolder holder = fragment.adapter.createViewHolder(
                    (android.view.ViewGroup) fragment.getView(), 0);
            fragment.adapter.bindViewHolder(holder, 0);
            holder.loginArea.performClick();
            ContactDetailsTest.await(() -> alice.get("loggedIn").getAsBoolean() == login && fragment.adapter.groups.get(0).loggedIn == login);
            // Rebinding once both the stub and the adapter's model have changed refreshes the
            // state text checked next.
            fragment.adapter.bindViewHolder(holder, 0);
            assertEquals(login ? "Logged in" : "Logged out", holder.stateText.getText().toString());
        }
    }
}
