/*
 * Tests the call diversion dialog reached from the menu tab's presence screen, against a stub back
 * end that keeps each user's diversions as a JSON array. Setup signs in with the diversion and
 * contacts stubs installed and a validated network. It then opens the dialog through
 * openDiversions and waits until the list shows the one diversion already stored. Each test acts
 * on the list or on the request dialog opened from it, and checks both the stub's stored mappings
 * and the list rows. Teardown hangs up, signs out, stops the server, nulls the configuration
 * singletons and sets ClickThrottle's static last click time to 0.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrizo.mobile.android.ui.PermissionsOnboardingTest.find;

import android.app.Application;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.DiversionBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.ClickThrottle;
import unnamed.ContactSearchFragment;
import unnamed.DiversionFragment;
import unnamed.DiversionListFragment;
import unnamed.DiversionRequestFragment;
import unnamed.UserActivityModel;

/**
 * The activities' call diversions from the main screen: menu tab, "My presence", its diversion
 * row: the list of the back end's diversions; a new one with a picked contact's number; a number
 * edited; one deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class ActivityDiversionScreenTest {
    private EvrizoApplication app;
    private BackendServer server;
    /**
     * Its mappings map, keyed by user address, holds the stored diversions that mapping() reads.
     */
    private DiversionBackend backend;
    private MainFragmentActivity main;
    /**
     * The list fragment inside the dialog's frame layout, set in setup and used by every test.
     */
    private DiversionListFragment list;

    @Before
    public void openDiversions() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // The configuration the back end hands out offers the activity diversions only.
        server = InCallScreenTest.voipServer(app).feature("userDefinedDiversion", false);
        AppStartTest.activate(server, "alice");
        backend = DiversionBackend.install(server);
        ContactsBackend.install(server);
        // Marks the active network as having internet access and as validated before sign-in; see
        // onValidatedNetwork.
        onValidatedNetwork(app);

        main = InCallScreenTest.signedIn(app).get();
        DiversionFragment dialog = openDiversions(main);
        // The list is a child fragment of the dialog, held in the dialog's frame layout container.
        list = (DiversionListFragment) dialog.getChildFragmentManager().findFragmentById(R.id.frame_layout);
        // The back end's one diversion: "In a meeting" to +15550170.
        await(() -> list.adapter.getItemCount() == 1);
        // rowText lays the list out first, so row 0 exists to read.
        assertEquals("+15550170", rowText(0, R.id.diversion_item_number));
    }

    /** Main screen → menu tab → "My presence" → its "Call diversion" row: the diversions' screen. */
    static DiversionFragment openDiversions(MainFragmentActivity main) throws Exception {
        // Advances the main looper clock by 2 s first, so delayed work queued after sign-in runs
        // before the tab is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The shown fragment's first child view is a Compose root, read through ViewRootForTest so
        // its semantics tree can be searched.
        ViewRootForTest root = (ViewRootForTest) ((android.view.ViewGroup) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getChildAt(0);
        // Polls the unmerged tree until a node matching My presence appears. It then invokes the
        // onClick semantics action of the node found in the merged tree.
        await(() -> find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "My presence") != null);
        find(root.getSemanticsOwner().getRootSemanticsNode(), "My presence").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        PresenceFragmentNew presence = (PresenceFragmentNew) host.getChildFragmentManager().getPrimaryNavigationFragment();
        presence.requireView().findViewById(R.id.presence_diversion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The diversion row adds the dialog to the presence fragment's child manager under this
        // tag. The result is null if no fragment has that tag.
        return (DiversionFragment) presence.getChildFragmentManager().findFragmentByTag("diversionfragment");
    }

    @After
    public void close() {
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        // Puts ClickThrottle's static last click time back to 0 for the next test.
        ClickThrottle.lastClickTime = 0;
    }

    @Test
    public void addsADiversionWithAPickedContactsNumber() throws Exception {
        // The add button opens the request dialog, which requestDialog finds among the activity's
        // fragments.
        list.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiversionRequestFragment request = requestDialog();
        // Only the activities without a diversion are offered.
        assertEquals(2, request.binding.activitySpinner.getCount());
        // The preselected activity is available; the saved diversion is later looked up under that
        // id.
        assertEquals("available", ((UserActivityModel) request.binding.activitySpinner.getSelectedItem()).getActivityId());

        request.binding.pickContactButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactSearchFragment search = null;
        // The picker is found by type among the activity's fragments; if there are several, the
        // last one wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactSearchFragment) {
                search = (ContactSearchFragment) fragment;
            }
        }
        // Copied to an effectively final local so the await lambdas can read it.
        ContactSearchFragment picker = search;
        // Searching for car is expected to leave exactly one contact.
        picker.searchView.getEditText().setText("car");
        await(() -> picker.adapter.getItems().size() == 1);
        RecyclerView contacts = picker.requireView().findViewById(R.id.list);
        // Measures the list and lays it out in a 1000 by 1000 frame by hand, so getChildAt(0)
        // returns a row to click.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 1000);
        // Picking the row fills the request dialog's number field with that contact's number.
        contacts.getChildAt(0).performClick();
        await(() -> "+15550102".equals(request.binding.phoneNumberInput.getText().toString()));

        save(request);
        // Waits for both the stub's new mapping and a second list row. The existing meeting
        // diversion keeps its number.
        await(() -> mapping("available") != null && list.adapter.getItemCount() == 2);
        assertEquals("+15550102", mapping("available").get("phoneNumber").getAsString());
        assertEquals("+15550170", mapping("meeting").get("phoneNumber").getAsString());
    }

    @Test
    public void editsADiversionsNumber() throws Exception {
        // Clicking a row opens the request dialog preloaded with that diversion's activity name
        // and number.
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiversionRequestFragment request = requestDialog();
        assertEquals("In a meeting", request.binding.activityName.getText().toString());
        assertEquals("+15550170", request.binding.phoneNumberInput.getText().toString());

        request.binding.phoneNumberInput.setText("+15550111");
        save(request);
        // Both the stub's stored number and the row text are awaited, since the save reaches them
        // asynchronously.
        await(() -> mapping("meeting") != null && "+15550111".equals(mapping("meeting").get("phoneNumber").getAsString()));
        await(() -> "+15550111".equals(rowText(0, R.id.diversion_item_number)));
    }

    @Test
    public void deletesADiversionOnceConfirmed() throws Exception {
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete first asks for confirmation; the latest dialog is that confirmation, and its
        // positive button removes the mapping.
        requestDialog().binding.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> mapping("meeting") == null && list.adapter.getItemCount() == 0);
        // With no rows left, the list shows its empty text.
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
    }

    @Test
    public void cancellingADeleteFromTheRowsPopupEndsTheLoading() throws Exception {
        // row() lays the list out; isShown confirms row 0 is visible before the long click.
        assertTrue(row(0).isShown());
        row(0).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Delivers the delete menu item straight to the popup's click listener instead of clicking
        // inside the popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_diversion_delete));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation must clear the list's loading flag and keep the one
        // diversion.
        AppStartTest.tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, list.viewModel.loading.getValue());
        assertEquals(1, list.adapter.getItemCount());
    }

    /**
     * Returns the first DiversionRequestFragment among the activity's fragments and fails the test
     * when none is attached.
     */
    private DiversionRequestFragment requestDialog() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiversionRequestFragment) {
                return (DiversionRequestFragment) fragment;
            }
        }
        throw new AssertionError("no diversion dialog");
    }

    private static void save(DiversionRequestFragment request) {
        ((com.google.android.material.appbar.MaterialToolbar) request.binding.toolbarLayout.toolbar).getMenu()
                .performIdentifierAction(R.id.save, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures the list and lays it out in a 1000 by 1000 frame on every call, so its children
     * exist. getChildAt returns null when no child view exists at that index.
     */
    private View row(int position) {
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(position);
    }

    private String rowText(int position, int id) {
        View row = row(position);
        // Returns null for a missing row, so await conditions such as "+15550111".equals(...)
        // simply stay false.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the stored diversions for the test user's address and returns the first one whose
     * activityId matches. Returns null when the user has no array or nothing matches.
     */
    private JsonObject mapping(String activityId) {
        JsonArray mappings = backend.mappings.get("alice@example.test");
        if (mappings != null) {
            for (int i = 0; i < mappings.size(); i++) {
                JsonObject mapping = mappings.get(i).getAsJsonObject();
                if (activityId.equals(mapping.get("activityId").getAsString())) {
                    return mapping;
                }
            }
        }
        return null;
    }

    /** The app's default network has internet and is validated. */
    static void onValidatedNetwork(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whichever network the connectivity manager reports as
        // active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Same polling as elsewhere: at most 20 s in rounds of 10 ms looper time plus 10 ms of sleep,
     * with a final assert on the condition.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
