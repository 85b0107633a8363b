/*
 * Exercises the own-presence and schedule features against a BackendServer with PresenceBackend
 * installed. setUp starts the server, activates the app for one account, keeps the launcher's
 * main-screen intent and installs the presence back end for the account and its mobile id.
 * tearDown stops the server and resets the click throttle and the singletons. The tests reach
 * screens through the main screen's menu tab (openMenuTabEntry), host the schedule fragment alone,
 * or drive the home-screen widget. They then check three places: the views, the rows of
 * ContactsProvider's personal presence table read through row, and the JSON the back end kept.
 */
package com.evrizo.mobile.android.presence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrizo.mobile.android.ui.PermissionsOnboardingTest.find;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.PersonalPresenceManager;
import com.evrizo.mobile.android.PersonalPresenceService;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.contacts.ContactDetailsTest;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;
import com.evrizo.mobile.android.widgets.NoteDialog;
import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.DiversionBackend;
import com.evrizo.stubs.servers.PresenceBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.CallerIdSelectionFragment;
import unnamed.ClickThrottle;
import unnamed.PresenceSettingsFragment;
import unnamed.ShortcutUriProvider;
import unnamed.UserActivityModel;

/** The presence jobs against the back end's stand-in: own presence and note, the schedule. */
@RunWith(RobolectricTestRunner.class)
public class PresenceJobsTest {
    private BackendServer server;
    /**
     * Holds the account's personal presence JSON and, in future, its planned presences keyed by
     * presence id. Tests edit both to prepare the server's side before a screen loads.
     */
    private PresenceBackend backend;
    /** The main screen the launcher opens once the device is activated. */
    private Intent mainScreen;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // activate returns the intent the launcher opened. Tests reuse it so the main screen
        // starts the way it does after activation.
        mainScreen = AppStartTest.activate(server, "alice");
        backend = PresenceBackend.install(server, "alice@example.test", MobileConfig.instance.getMobileId());
    }

    @After
    public void tearDown() {
        server.stop();
        // The click throttle's last time is static. Resetting it keeps one test's clicks from
        // blocking the next test's first click.
        ClickThrottle.lastClickTime = 0;
        UserConfigManager.instance = null;
        // The shortcuts' manager holds this test's request queue.
        ShortcutUriProvider.instance = null;
    }

    /**
     * Up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds, before
     * the final assertTrue fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads one column of the first personal-presence row of the given type. It returns null when
     * the query gives no cursor or no rows, and try-with-resources closes the cursor. In these
     * tests type 4 holds the note in data1, and type 5 holds the activity id in data1 and its
     * expiration in data3.
     */
    private static String row(int type, String column) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                ContactsProvider.personalPresenceUri, null, "type = ?", new String[] {String.valueOf(type)}, null)) {
            return cursor != null && cursor.moveToFirst() ? AppUtils.getStringColumn(cursor, column) : null;
        }
    }

    /** The menu tab's future presence: a presence planned for later today shows under its day's header with its name and note. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void scheduleShowsPlannedPresence() throws Exception {
        JsonObject planned = new JsonObject();
        planned.addProperty("presenceId", "p9");
        planned.addProperty("name", "Planning");
        planned.addProperty("note", "Room 4");
        // The presence starts one minute from now and ends a minute later, so it is still ahead
        // when the schedule loads it.
        planned.addProperty("dt-start", AppUtils.formatUtcIso(new Date(System.currentTimeMillis() + 60000)));
        planned.addProperty("dt-end", AppUtils.formatUtcIso(new Date(System.currentTimeMillis() + 120000)));
        planned.addProperty("source", "INTERNAL");
        planned.addProperty("modifiable", true);
        // computeIfAbsent creates the account's map on first use, so the put works whether or not
        // the back end already holds planned presences for it.
        backend.future.computeIfAbsent("alice@example.test", k -> new ConcurrentHashMap<>()).put("p9", planned);

        SchedulePresenceFragment fragment = (SchedulePresenceFragment) openMenuTabEntry("Future presence");
        LinearLayout details = fragment.requireView().findViewById(R.id.presenceDetails);
        // More than one child means the day's header and at least one row have been added.
        await(() -> details.getChildCount() > 1);

        // The day's header, then its row.
        TextView day = details.getChildAt(0).findViewById(R.id.day_title);
        assertFalse(day.getText().toString().isEmpty());
        View row = details.getChildAt(1);
        assertEquals("Planning", ((TextView) row.findViewById(R.id.multi_service_name)).getText().toString());
        assertEquals("Room 4", ((TextView) row.findViewById(R.id.pres_note)).getText().toString());
        assertNotNull(fragment.state.groupedPresences);
        // With a presence listed, the not-assigned message must be gone.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.not_assigned_message).getVisibility());
        // The schedule draws its own bar: the main screen's is hidden over it.
        assertFalse(fragment.requireActivity().findViewById(R.id.main_toolbar).isShown());
    }

    /** Removing a planned presence that is already gone from the server: the refusal is told. */
    @Test
    public void removingAPresenceTheServerNoLongerHasIsReported() throws Exception {
        JsonObject planned = new JsonObject();
        planned.addProperty("presenceId", "p8");
        planned.addProperty("name", "Review");
        planned.addProperty("dt-start", AppUtils.formatUtcIso(new Date(System.currentTimeMillis() + 60000)));
        planned.addProperty("dt-end", AppUtils.formatUtcIso(new Date(System.currentTimeMillis() + 120000)));
        planned.addProperty("source", "INTERNAL");
        planned.addProperty("modifiable", true);
        backend.future.computeIfAbsent("alice@example.test", k -> new ConcurrentHashMap<>()).put("p8", planned);
        // The schedule fragment is hosted directly in a plain AppCompatActivity's content view,
        // with no main screen or menu tab in between.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SchedulePresenceFragment fragment = new SchedulePresenceFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LinearLayout details = fragment.requireView().findViewById(R.id.presenceDetails);
        // Any child means the planned presence is shown, and its action menu can be reached.
        await(() -> details.getChildCount() > 0);

        // The presence is taken off the server after the screen has shown it, so the removal below
        // names a presence the back end no longer holds; the awaited toast reports a 404.
        backend.future.get("alice@example.test").remove("p8");
        AppStartTest.tap(details.findViewById(R.id.pres_action_menu));
        // The row's menu opens a platform AlertDialog, not the appcompat one, and its positive
        // button goes ahead with the removal.
        AppStartTest.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> "The server refused the change (404).".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After the refusal, the progress view must no longer be visible.
        assertFalse(fragment.progressView.isVisible());
    }

    /**
     * After activation the back end holds an activity and no note. The launcher has opened the main
     * screen, and the user adds the widget before opening any menu screen: the widget shows the
     * activity, and its note button opens the note dialog at once; the typed note goes to the
     * presence service and on to the server.
     */
    @Test
    public void theWidgetShowsTheFetchedActivityAndItsNoteButtonSetsANote() throws Exception {
        // The activity has the id lunch, never expires and is not available. The widget must show
        // it as At lunch.
        backend.personal.get("alice@example.test").add("activity",
                JsonParser.parseString("{\"id\": \"lunch\", \"expiration\": \"never\", \"available\": false}"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The main screen is started with the launcher's intent before the widget is added, as the
        // test's description sets out.
        Robolectric.buildActivity(MainFragmentActivity.class, mainScreen).setup();
        ComponentName provider = new ComponentName(app, PresenceWidgetProvider.class);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Widget id 7 is bound to the provider before the update broadcast names it.
        widgets.bindAppWidgetId(7, provider);
        // The home screen asks the added widget for its first drawing.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        // Waits until the widget has views and its activity text reads At lunch, which needs the
        // activity fetched from the back end.
        await(() -> widgets.getViewFor(7) != null
                && "At lunch".equals(((TextView) widgets.getViewFor(7).findViewById(R.id.activityText)).getText().toString()));
        // Cleared so that the next started activity is the one opened by the status button.
        shadowOf(app).clearNextStartedActivities();
        widgets.getViewFor(7).findViewById(R.id.statusButton).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NoteDialog.class.getName(), opened.getComponent().getClassName());
        // The note dialog activity is built from the same intent the button started.
        NoteDialog dialog = Robolectric.buildActivity(NoteDialog.class, opened).setup().get();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shown.findViewById(R.id.editText)).setText("Working from home");
        AppStartTest.tap(shown.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The typed note leaves the dialog as the set_note extra of a started service intent.
        // Robolectric only records started services, so the test creates the service and delivers
        // the start command itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("Working from home", started.getStringExtra("set_note"));
        Robolectric.buildService(PersonalPresenceService.class, started).create().startCommand(0, 1);
        // Type 4's data1 holds the note once the service has stored it locally; the back end's
        // copy is checked next.
        await(() -> "Working from home".equals(row(4, "data1")));
        assertEquals("Working from home", backend.personal.get("alice@example.test").get("note").getAsString());
        // Confirming the note also finishes the dialog activity.
        assertTrue(dialog.isFinishing());
    }

    /**
     * My presence opens before the back end's answer to the fetch of the own presence: the entry
     * the spinner shows by itself is no pick of the user's, so nothing is sent; once the answer
     * comes, the screen shows the back end's activity.
     */
    @Test
    public void myPresenceOpenedBeforeTheFetchAnswersShowsTheBackEndsActivityAndSendsNothing() throws Exception {
        backend.personal.get("alice@example.test").add("activity",
                JsonParser.parseString("{\"id\": \"lunch\", \"expiration\": \"never\", \"available\": false}"));
        // A latch with a count of 1 that the back end holds, so the answer to the own-presence
        // fetch waits until countDown and the screen opens first.
        backend.ownHeld = new CountDownLatch(1);
        PresenceFragmentNew screen = openOwnPresence();
        Spinner spinner = screen.statusController.statusSpinner;
        // Laid out: the spinner has reported its entry.
        await(() -> spinner.getSelectedView() != null);
        // A further idle runs anything the spinner posted while the back end's answer is still
        // held back.
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing the latch lets the back end answer the fetch.
        backend.ownHeld.countDown();
        // The manager singleton reaching UPDATED marks that the answer has been applied.
        await(() -> PersonalPresenceManager.getInstance().state == PersonalPresenceManager.State.UPDATED);
        assertEquals("At lunch", ((UserActivityModel) spinner.getSelectedItem()).getName());
        // Iterates over a copy because the server may record more calls during the loop. No PUT to
        // a path ending in /presence may appear, so the spinner's own initial entry was never
        // sent.
        for (BackendServer.Call call : new ArrayList<>(server.received)) {
            assertFalse(call.path, "PUT".equals(call.method) && call.path.endsWith("/presence"));
        }
    }

    /** A bound home-screen widget follows the activity set on the menu tab's own-presence screen. */
    @Test
    public void widgetShowsOwnActivity() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Bound before the screen opens and with no update broadcast, so the widget's views must
        // come from the later activity change.
        widgets.bindAppWidgetId(7, new ComponentName(app, PresenceWidgetProvider.class));
        PresenceFragmentNew screen = openOwnPresence();
        AppStartTest.tap(screen.endTimeView);
        shadowOf(Looper.getMainLooper()).idle();
        PresenceSettingsFragment dialog = (PresenceSettingsFragment) screen.getChildFragmentManager().findFragmentByTag("endtimefragment");
        // Position 1 in the end-time dialog's activity list is the activity stored as meeting, as
        // the awaited value shows.
        dialog.contactInput.getOnItemClickListener().onItemClick(null, null, 1, 1);
        dialog.toolbar.getMenu().performIdentifierAction(R.id.action_confirm, 0);
        // Type 5's data1 holds the activity id once the change has been stored.
        await(() -> "meeting".equals(row(5, "data1")));
        await(() -> widgets.getViewFor(7) != null
                && "In a meeting".equals(((TextView) widgets.getViewFor(7).findViewById(R.id.activityText)).getText().toString()));
    }

    /** The main screen's menu tab, its presence row: the own-presence screen, on a validated network. */
    private PresenceFragmentNew openOwnPresence() throws Exception {
        return (PresenceFragmentNew) openMenuTabEntry("My presence");
    }

    /** The main screen's menu tab, the entry showing this label, on a validated network. */
    private Fragment openMenuTabEntry(String label) throws Exception {
        // A validated network: the screen sends nothing while offline.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are applied to whatever network the connectivity shadow reports as
        // active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, mainScreen).setup().get();
        // The end time ignores clicks within a second of the last one (the clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The menu tab is drawn with Compose: the view's first child is the compose root, whose
        // semantics owner lets find look up entries by label.
        ViewRootForTest root = (ViewRootForTest) ((android.view.ViewGroup) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getChildAt(0);
        // The unmerged tree is polled until the label appears. The click action is then taken from
        // the node found in the merged tree.
        await(() -> find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), label) != null);
        find(root.getSemanticsOwner().getRootSemanticsNode(), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // The entry navigates inside the nav host, so the opened screen is the host's new primary
        // navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The menu tab's presence row opens the own-presence screen; its end time opens the end-time
     * dialog, where an activity and a set end time are confirmed; the note is saved there too.
     */
    @Test
    public void ownPresenceScreenSetsActivityUntilAnEndTimeAndANote() throws Exception {
        PresenceFragmentNew screen = openOwnPresence();

        AppStartTest.tap(screen.endTimeView);
        shadowOf(Looper.getMainLooper()).idle();
        PresenceSettingsFragment dialog = (PresenceSettingsFragment) screen.getChildFragmentManager().findFragmentByTag("endtimefragment");
        dialog.contactInput.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Tapping the time container sets an end time, which expiryCalendar then holds. It is
        // formatted as UTC ISO so it can be compared with the stored values.
        AppStartTest.tap(dialog.requireView().findViewById(R.id.timeContainer));
        String until = AppUtils.formatUtcIso(dialog.expiryCalendar.getTime());
        dialog.toolbar.getMenu().performIdentifierAction(R.id.action_confirm, 0);
        // data3 of the activity row holds its expiration.
        await(() -> until.equals(row(5, "data3")));
        JsonObject activity = backend.personal.get("alice@example.test").getAsJsonObject("activity");
        assertEquals("meeting", activity.get("id").getAsString());
        assertEquals(until, activity.get("expiration").getAsString());
        // Once the set time shows, the end-time label must start with Until and must not contain
        // further.
        await(() -> screen.endTimeView.getText().toString().startsWith("Until ") && !screen.endTimeView.getText().toString().contains("further"));

        screen.noteInput.setText("Back after the meeting");
        // The note is saved with its own button, separate from the activity's confirm.
        AppStartTest.tap(screen.requireView().findViewById(R.id.presence_note_save));
        await(() -> "Back after the meeting".equals(row(4, "data1")));
        assertEquals("Back after the meeting", backend.personal.get("alice@example.test").get("note").getAsString());
        // Saving the note leaves the stored activity as it was.
        assertEquals("meeting", row(5, "data1"));
    }

    /** Until the next working day (where offered): the server keeps the day it stands for, the screen shows it. */
    @Test
    public void endTimeDialogSetsTheActivityUntilTheNextWorkingDay() throws Exception {
        // Passes the server feature's name together with its MobileConfig key. The visible
        // next-workday row below shows that the feature took effect.
        AppStartTest.startWithFeature(server, "presenceUntilNextWorkingDay", MobileConfig.Keys.FeaturePresenceUntilNextWorkingDay);
        PresenceFragmentNew screen = openOwnPresence();
        AppStartTest.tap(screen.endTimeView);
        shadowOf(Looper.getMainLooper()).idle();
        PresenceSettingsFragment dialog = (PresenceSettingsFragment) screen.getChildFragmentManager().findFragmentByTag("endtimefragment");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.nextWorkdayContainer).getVisibility());
        dialog.contactInput.getOnItemClickListener().onItemClick(null, null, 1, 1);
        AppStartTest.tap(dialog.requireView().findViewById(R.id.nextWorkdayContainer));
        dialog.toolbar.getMenu().performIdentifierAction(R.id.action_confirm, 0);
        await(() -> "meeting".equals(row(5, "data1")));
        JsonObject activity = backend.personal.get("alice@example.test").getAsJsonObject("activity");
        // The row stores exactly the expiration the back end kept, and that time lies in the
        // future.
        assertEquals(activity.get("expiration").getAsString(), row(5, "data3"));
        assertTrue(AppUtils.parseUtcTimestamp(row(5, "data3")).after(new Date()));
        await(() -> screen.endTimeView.getText().toString().startsWith("Until ") && !screen.endTimeView.getText().toString().contains("further"));
    }

    /** With the back end's outboundCallerId feature, My presence shows the selected caller id; a new pick is sent and shows on the row. */
    @Test
    public void ownPresenceScreenShowsAndPicksTheCallerId() throws Exception {
        // Installed only in this test. The caller ids it serves show as Office line, the selected
        // one at the start, and Sales line.
        DiversionBackend callerIds = DiversionBackend.install(server);
        AppStartTest.startWithFeature(server, "outboundCallerId", MobileConfig.Keys.FeatureOutboundCallerId);
        PresenceFragmentNew screen = openOwnPresence();
        TextView row = screen.requireView().findViewById(R.id.outbound_caller_id_text);
        await(() -> "Office line".equals(row.getText().toString()));

        AppStartTest.tap(screen.callerIdViewController.callerIdView);
        shadowOf(Looper.getMainLooper()).idle();
        CallerIdSelectionFragment selection = (CallerIdSelectionFragment)
                screen.getChildFragmentManager().findFragmentByTag("outboundCallerIdFragment");
        await(() -> selection.listView.getChildCount() == 2);
        // The second list child is picked. The back end's entry at index 1 must then be the
        // selected one.
        AppStartTest.tap(selection.listView.getChildAt(1));
        selection.toolbar.getMenu().performIdentifierAction(R.id.callerid_save_button, 0);
        await(() -> "Sales line".equals(row.getText().toString()));
        assertTrue(callerIds.callerIds.get("alice@example.test").get(1).getAsJsonObject().get("selected").getAsBoolean());
    }

    /** The own-presence screen lists the shortcuts; a long press asks, then deletes one, and the list follows. */
    @Test
    public void ownPresenceScreenRemovesAShortcut() throws Exception {
        PresenceFragmentNew screen = openOwnPresence();
        // Once the shortcuts have loaded, the list holds one row, labelled Meeting hour.
        await(() -> screen.shortcutsView.getChildCount() == 1);
        TextView row = (TextView) screen.shortcutsView.getChildAt(0);
        assertEquals("Meeting hour", row.getText().toString());
        // The long press opens a confirmation dialog, and its positive button deletes the
        // shortcut.
        row.performLongClick();
        AppStartTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The deletion is done once the account's shortcut list on the server is empty and the
        // screen has dropped its row.
        await(() -> server.shortcuts.shortcuts.get("alice@example.test").isEmpty());
        await(() -> screen.shortcutsView.getChildCount() == 0);
    }
}
