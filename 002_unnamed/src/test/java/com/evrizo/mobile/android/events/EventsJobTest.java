/*
 * Exercises the event editor end to end against a local back end server: creating with a repeat
 * rule, editing, the details screen's refresh, the recurrence editor, reminders and a failed
 * update. Some tests host the editor in a bare AppCompatActivity and read its answer through the
 * fragment result listener registered in setUp. Others start from the main screen through
 * EventsMenuTest's helpers and check the back end's stored JSON instead. Saves complete
 * asynchronously, so tests wait with await, which pumps the main looper between checks.
 */
package com.evrizo.mobile.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.RecurrenceRangeType;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.EventDetailsFragment;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;
import com.evrizo.mobile.android.ui.fragments.EventViewFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventsBackend;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventFragment;
import unnamed.EventMapper;

/** Events against the back end's stand-in: create with a repeat rule, edit, and the details. */
@RunWith(RobolectricTestRunner.class)
public class EventsJobTest {
    private BackendServer server;
    private EventsBackend backend;
    private AppCompatActivity activity;
    /**
     * The last bundle the editor posted under req_code_create_event; null until a save succeeds,
     * and reset before each save.
     */
    private Bundle result;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        backend = EventsBackend.install(server, "alice@example.test");
        AppStartTest.activate(server, "alice");
        // A bare activity gives the editor dialog a fragment manager without the main screen's
        // navigation.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The listener is tied to the activity's lifecycle and stores the editor's answer in
        // result.
        activity.getSupportFragmentManager().setFragmentResultListener("req_code_create_event", activity, (key, bundle) -> result = bundle);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the static singleton so the next test starts without this one's user.
        UserConfigManager.instance = null;
    }

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 25 ms, about 5 seconds, then
     * asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Shows the editor as a dialog tagged create_event. With a null event it edits a new one;
     * otherwise the event is passed under event_object for editing. Idling runs the show
     * transaction, so the editor's views exist on return.
     */
    private EventFragment openEditor(Event event) {
        EventFragment editor = new EventFragment();
        Bundle arguments = new Bundle();
        if (event != null) {
            arguments.putParcelable("event_object", event);
        }
        editor.setArguments(arguments);
        editor.show(activity.getSupportFragmentManager(), "create_event");
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Clears result before triggering the save, so the wait cannot be satisfied by an earlier
     * save's answer. Returns the event the editor posted, which carries the server's id.
     */
    private Event save(EventFragment editor) throws InterruptedException {
        result = null;
        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        await(() -> result != null);
        return result.getParcelable("event_object");
    }

    @Test
    public void createRepeatingEventThenEditAndShowIt() throws Exception {
        EventFragment editor = openEditor(null);
        editor.titleInput.setText("Planning");
        editor.locationInput.setText("Room 4");
        // The recurrence editor answers the editor with the event and its rule.
        Event rule = new Event();
        rule.setRecurringType(RecurringType.WEEKLY);
        rule.setInterval(2);
        rule.setRecurrenceRangeType(RecurrenceRangeType.NUMBERED);
        rule.setOccurrences(5);
        Bundle repeat = new Bundle();
        repeat.putParcelable("event_object", rule);
        // Set directly on the child fragment manager, the result reaches the editor's listener
        // without opening the recurrence screen.
        editor.getChildFragmentManager().setFragmentResult("repeat_req_code", repeat);
        // Interval 2 gives Every 2 week(s), and the NUMBERED range with 5 occurrences adds 5
        // times.
        assertEquals("Every 2 week(s), 5 times", editor.repeatSummary.getText().toString());

        Event created = save(editor);
        // A saved new event comes back with the id the server assigned, which keys it in the back
        // end's per-user map.
        assertNotNull(created.getEventId());
        JsonObject stored = backend.events.get("alice@example.test").get(created.getEventId());
        assertEquals("Planning", stored.get("title").getAsString());
        assertEquals("WEEKLY", stored.get("recurringType").getAsString());
        assertEquals(5, stored.get("occurrences").getAsInt());

        // Reopening with the saved event loads its fields; saving again must update under the same
        // id rather than create a new event.
        EventFragment edit = openEditor(created);
        assertEquals("Planning", edit.titleInput.getText().toString());
        edit.titleInput.setText("Planning, moved");
        Event changed = save(edit);
        assertEquals(created.getEventId(), changed.getEventId());
        assertEquals("Planning, moved", backend.events.get("alice@example.test").get(created.getEventId()).get("title").getAsString());

        // The details screen shows the event and fetches it again on refresh.
        backend.events.get("alice@example.test").get(created.getEventId()).addProperty("location", "Room 7");
        // The details are built from an EventView mapped from the saved event, so at first they
        // show its location as it was saved.
        EventDetailsFragment details = new EventDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("eventViewObj", EventMapper.toEventView(changed));
        details.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its views are ready for the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
        assertEquals("Planning, moved", details.titleView.getText().toString());
        // The server's copy now names a different room, but the screen keeps the mapped one until
        // refreshed.
        assertEquals("Room 4", details.locationView.getText().toString());
        // The refresh listener is called directly with a throwaway dialog and button index 0. The
        // new room appears only after the event is fetched again.
        new unnamed.EventRefreshClickListener(details).onClick(new android.app.AlertDialog.Builder(activity).create(), 0);
        await(() -> "Room 7".equals(details.locationView.getText().toString()));
    }

    /** From the menu tab's meetings, the rule typed in the recurrence editor is the one saved. */
    @Test
    public void theRuleTypedInTheRecurrenceEditorIsSaved() throws Exception {
        EventFragment editor = EventsMenuTest.newEvent();
        editor.titleInput.setText("Standup");
        editor.repeatSummary.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventRecurrenceFragment recurrence = (EventRecurrenceFragment) editor.getChildFragmentManager().findFragmentByTag("event_recurrence");
        // Position 1 of the period list selects weekly, as the week(s) summary shows; the views
        // are not needed.
        recurrence.binding.periodDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Tuesday and Thursday become the stored daysOfWeek, in that order.
        recurrence.binding.tuesdayCheckBox.setChecked(true);
        recurrence.binding.thursdayCheckBox.setChecked(true);
        recurrence.binding.endByCount.performClick();
        recurrence.binding.endCountInput.setText("6");
        recurrence.binding.recurrenceInput.setText("3");
        // Interval 3 and count 6 show at once in the recurrence screen's own summary.
        assertEquals("Every 3 week(s), 6 times", recurrence.binding.recurrenceText.getText().toString());
        // Saving the rule hands it back to the editor, whose repeat line then matches.
        recurrence.binding.toolbar.getMenu().performIdentifierAction(R.id.recurrence_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Every 3 week(s), 6 times", editor.repeatSummary.getText().toString());

        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        // The test does not know the new event's id, so it finds the event by title among the
        // user's stored events.
        await(() -> backend.events.get("alice@example.test").values().stream().anyMatch(e -> "Standup".equals(e.get("title").getAsString())));
        JsonObject stored = backend.events.get("alice@example.test").values().stream()
                .filter(e -> "Standup".equals(e.get("title").getAsString())).findFirst().get();
        assertEquals(3, stored.get("interval").getAsInt());
        assertEquals(6, stored.get("occurrences").getAsInt());
        assertEquals("[\"TU\",\"TH\"]", stored.get("daysOfWeek").toString());
    }

    /** A monthly meeting's Edit opens its repeat line on its rule; an end picked by date is saved, and shown as a date. */
    @Test
    public void editingARepeatingMeetingShowsItsRuleAndSavesAPickedEndDate() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        EventViewFragment list = EventsMenuTest.openMeetings(main);
        // row waits until the list holds the seeded meeting and lays it out; the long press opens
        // the organiser's action menu.
        EventsMenuTest.row(list, "Board review").container.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The menu's rows are MenuItems; the one titled Edit is clicked by position, which opens
        // the editor tagged create_event.
        for (int i = 0; i < menu.getListView().getCount(); i++) {
            if ("Edit".equals(((android.view.MenuItem) menu.getListView().getItemAtPosition(i)).getTitle().toString())) {
                menu.getListView().performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        EventFragment editor = (EventFragment) main.getSupportFragmentManager().findFragmentByTag("create_event");
        editor.repeatSummary.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventRecurrenceFragment recurrence = (EventRecurrenceFragment) editor.getChildFragmentManager().findFragmentByTag("event_recurrence");
        // The existing rule loads into the recurrence screen: monthly, interval 1, four
        // occurrences, on the second Tuesday.
        assertEquals("Every 1 month(s), 4 times", recurrence.binding.recurrenceText.getText().toString());
        assertEquals("Second Tuesday", recurrence.binding.monthlyWeekDropdown.getText() + " " + recurrence.binding.monthlyWeekdayDropdown.getText());

        recurrence.binding.endByDate.performClick();
        recurrence.binding.endDateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March: the end date is 20 March 2031, shown
        // as 3/20/31.
        picker.updateDate(2031, 2, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recurrence.binding.toolbar.getMenu().performIdentifierAction(R.id.recurrence_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Every 1 month(s), until 3/20/31", editor.repeatSummary.getText().toString());
        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        // The meeting is stored under key ev2; the first wait ends once the update has given it an
        // end date.
        await(() -> backend.events.get("alice@example.test").get("ev2").has("endDate"));
        // The second wait lets the list reload until a row's rule mentions until, and only then is
        // the row read.
        await(() -> list.events.stream().anyMatch(e -> e.getFormattedRecurringType() != null && e.getFormattedRecurringType().contains("until")));
        assertEquals("Every 1 month(s), until 3/20/31", EventsMenuTest.row(list, "Board review").titleView.getText().toString());
        JsonObject stored = backend.events.get("alice@example.test").get("ev2");
        // Only the first ten characters, the date, are compared, so any stored time part does not
        // matter.
        assertEquals("2031-03-20", stored.get("endDate").getAsString().substring(0, 10));
        // The week position is kept when only the end is changed.
        assertEquals("SECOND", stored.get("weekPosition").getAsString());
    }

    /** From the menu tab's meetings, the reminder picked from the editor's list is saved with the event. */
    @Test
    public void theReminderPickedInTheEditorIsSaved() throws Exception {
        // Row 3 of the reminder list is stored as the value 15.
        JsonObject stored = pickAndSave(EventsMenuTest.newEvent(), "Review", false, 3);
        assertEquals(15, stored.get("reminder").getAsInt());
    }

    /** From the menu tab's meetings, the reminder's tone picked from the editor's list is saved with the event. */
    @Test
    public void theReminderTonePickedInTheEditorIsSaved() throws Exception {
        // Row 2 of the tone list is stored as ToneGenerator's TONE_PROP_BEEP2.
        JsonObject stored = pickAndSave(EventsMenuTest.newEvent(), "Retro", true, 2);
        assertEquals(android.media.ToneGenerator.TONE_PROP_BEEP2, stored.get("reminderTone").getAsInt());
    }

    /** Opens the reminder's (or its tone's) list, picks a row, saves, and gives the stored event. */
    private JsonObject pickAndSave(EventFragment editor, String title, boolean tone, int row) throws InterruptedException {
        editor.titleInput.setText(title);
        // The flag picks which label opens a list: the tone's or the reminder's.
        android.widget.TextView label = tone ? editor.binding.toneLabel : editor.binding.selectedLabel;
        label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // choices is the list dialog opened by the label. Clicking a row must close it and copy
        // that row's text from the matching string array into the label.
        editor.choices.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.choices.isShowing());
        assertEquals(editor.getResources().getStringArray(tone ? R.array.event_reminder_tones : R.array.event_reminders)[row], label.getText().toString());
        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        await(() -> backend.events.get("alice@example.test").values().stream().anyMatch(e -> title.equals(e.get("title").getAsString())));
        // The new event is found by title, since the test does not know its id.
        return backend.events.get("alice@example.test").values().stream().filter(e -> title.equals(e.get("title").getAsString())).findFirst().get();
    }

    /** Saving a change to an event the server no longer has tells the user and keeps the editor. */
    @Test
    public void failedUpdateKeepsEditorOpen() throws Exception {
        // An event with an id the server never had, opened in the editor as an existing event, so
        // saving it is an update.
        Event gone = new Event();
        gone.setEventId("removed-meanwhile");
        gone.setTitle("Old");
        gone.setStart("2030-01-01T09:00:00Z");
        gone.setEnd("2030-01-01T10:00:00Z");
        EventFragment editor = openEditor(gone);
        // Cleared so that any answer posted by the editor would show up in the assertion below.
        result = null;
        editor.toolbar.getMenu().performIdentifierAction(R.id.event_save, 0);
        // The failure is reported only as a toast, so the wait is for any toast text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The event could not be changed.", ShadowToast.getTextOfLatestToast());
        assertNull(result);
        // No result was posted and the editor stays added, so the user's input is not lost.
        assertTrue(editor.isAdded());
        // The failed update did not create the event under that id.
        assertFalse(backend.events.get("alice@example.test").containsKey("removed-meanwhile"));
    }
}
