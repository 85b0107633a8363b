/*
 * Keeps the edited Event in one field and the chosen start and end in two Calendars, which are
 * written back into the event only when the recurrence editor opens and on save. onCreate fills
 * these from the arguments or from defaults. onCreateView binds the views, wires the reminder and
 * tone lists, and registers result listeners on the child fragment manager, where the recurrence
 * editor and the participant search are shown, so their answers update the event and redraw its
 * summaries. Save checks the title, writes all fields into the event and sends it on the I/O
 * scheduler, handling the answer on the scheduler RxSchedulers2 gives.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.EventParticipant;
import com.evrizo.mobile.android.rx.services.events.model.RecurrenceRangeType;
import com.evrizo.mobile.android.rx.services.events.model.Reminder;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The event editor ("CreateEventFragment" in the log): a new event, or the event under
 * "event_object" to change. Title, place, start, end, repeat rule (through the recurrence editor)
 * participants (picked in the participant search), the reminder and its tone (picked from lists) and description; Save posts a new event or puts the changed one to the events service, then
 * hands the stored event to the list under "req_code_create_event".
 */
public class EventFragment extends DialogFragment {
    /**
     * Replaced whole by the recurrence editor's answer and by the service's stored copy after a
     * save, so a reference taken earlier can go stale.
     */
    public Event event;
    /**
     * Only passed on to the participant search, as "isMeetStart".
     */
    public boolean isOnGoingMeet;
    /**
     * The event's own zone, or the device's when it has none; written into the event on save.
     */
    public String timeZoneId;
    /**
     * Working start time: the screen shows and changes this, and the event's start string is set
     * from it only in openRecurrence and save.
     */
    public final Calendar startCalendar = Calendar.getInstance();
    /**
     * Working end time, moved along with the start by pickDateTime so the length stays.
     */
    public final Calendar endCalendar = Calendar.getInstance();
    public MaterialToolbar toolbar;
    public EditText titleInput;
    public EditText locationInput;
    public EditText descriptionInput;
    public TextView startInput;
    public TextView endInput;
    public TextView repeatSummary;
    public TextView participantsSummary;
    /**
     * Set in onCreateView; holds the reminder and tone rows and what is picked on them.
     */
    public Binding binding;
    /** A picked tone (ItemClickListener3) or reminder (SpinnerItemClickListener) goes into the event at once. */
    public boolean autoSave = true;
    public boolean autoUpdate = true;
    /** The open list of choices of the reminder or its tone. */
    public ListPopupWindow choices;
    /** The running save request, if any. */
    private Disposable saveRequest;

    /** The rows of the reminder and of its tone, with what was picked on each. */
    public static final class Binding {
        public final TextView toneLabel;
        public final ToneSelector toneSelector = new ToneSelector();
        public final TextView selectedLabel;
        public final Picker picker = new Picker();

        /**
         * toneSelector and picker start at 0 here; onCreateView then sets them from the event.
         */
        public Binding(View view) {
            toneLabel = view.findViewById(R.id.event_reminder_tone);
            selectedLabel = view.findViewById(R.id.event_reminder);
        }
    }

    /** The reminder's sound: a ToneGenerator tone, 0 the phone's notification sound. */
    public static final class ToneSelector {
        public int tone;

        public void setTone(int tone) {
            this.tone = tone;
        }
    }

    /** The reminder: minutes before the start (Reminder). */
    public static final class Picker {
        public int selectedId;

        public void select(int id) {
            selectedId = id;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen light theme without an action bar, in place of a floating dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "event_object" leaves the event null, which makes this a new event below.
            event = arguments.getParcelable("event_object");
            isOnGoingMeet = arguments.getBoolean("isOnGoingMeet", false);
        }
        if (event == null) {
            // A new event starts at the next full hour and lasts one hour.
            event = new Event();
            // Example: at 14:37:12 the start becomes 15:37:12, then 15:00:00.000, and the end
            // becomes 16:00:00.000; at 23:20 the start is 00:00 of the next day.
            startCalendar.add(Calendar.HOUR_OF_DAY, 1);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            endCalendar.setTime(startCalendar.getTime());
            endCalendar.add(Calendar.HOUR_OF_DAY, 1);
            // A new event gets the device zone, no repetition, and start and end as UTC ISO
            // strings.
            event.setTimeZone(TimeZone.getDefault().getID());
            event.setRecurringType(RecurringType.NONE);
            event.setRecurrenceRangeType(RecurrenceRangeType.NONE);
            event.setStart(AppUtils.formatUtcIso(startCalendar.getTime()));
            event.setEnd(AppUtils.formatUtcIso(endCalendar.getTime()));
            if (arguments != null) {
                // A new event takes the "binderId" argument, which is null when none is given.
                event.setBinderId(arguments.getString("binderId"));
            }
        } else {
            startCalendar.setTime(AppUtils.parseUtcTimestamp(event.getStart()));
            // An event with no end gets an end equal to its start, so its length is zero.
            endCalendar.setTime(TextUtils.isEmpty(event.getEnd()) ? startCalendar.getTime() : AppUtils.parseUtcTimestamp(event.getEnd()));
        }
        timeZoneId = TextUtils.isEmpty(event.getTimeZone()) ? TimeZone.getDefault().getID() : event.getTimeZone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_event_fragment, container, false);
        toolbar = view.findViewById(R.id.create_event_toolbar);
        titleInput = view.findViewById(R.id.event_title_input);
        locationInput = view.findViewById(R.id.event_location_input);
        descriptionInput = view.findViewById(R.id.event_description_input);
        startInput = view.findViewById(R.id.event_start_input);
        endInput = view.findViewById(R.id.event_end_input);
        repeatSummary = view.findViewById(R.id.event_repeat_summary);
        participantsSummary = view.findViewById(R.id.event_participants_summary);
        // A null event id means the event was never stored, so the create title shows; save uses
        // the same test to choose between posting and putting.
        toolbar.setTitle(event.getEventId() == null ? R.string.event_create_title : R.string.event_edit_title);
        toolbar.inflateMenu(R.menu.create_event_menu);
        // Only the save item is handled; other items return false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.event_save) {
                save();
                return true;
            }
            return false;
        });
        titleInput.setText(event.getTitle());
        locationInput.setText(event.getLocation());
        descriptionInput.setText(event.getDescription());
        startInput.setOnClickListener(v -> pickDateTime(startCalendar, true));
        endInput.setOnClickListener(v -> pickDateTime(endCalendar, false));
        repeatSummary.setOnClickListener(v -> openRecurrence());
        participantsSummary.setOnClickListener(v -> openParticipants());
        binding = new Binding(view);
        // Reminder minutes in Reminder's declared order; they and the labels of
        // R.array.event_reminders are matched by index, so both must keep the same order and
        // length.
        int[] reminders = new int[Reminder.values().length];
        for (int i = 0; i < reminders.length; i++) {
            reminders[i] = Reminder.values()[i].getReminderMin();
        }
        String[] reminderLabels = getResources().getStringArray(R.array.event_reminders);
        // Tone values are matched by index with R.array.event_reminder_tones; the first label
        // stands for 0.
        int[] tones = {0, ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP2};
        String[] toneLabels = getResources().getStringArray(R.array.event_reminder_tones);
        // The pickers start from the event's stored values, so a row left untouched keeps what was
        // there.
        binding.picker.select(event.getReminder());
        binding.toneSelector.setTone(event.getReminderTone());
        // A stored value that is not in the list is shown as its number.
        binding.selectedLabel.setText(label(reminders, reminderLabels, event.getReminder()));
        binding.toneLabel.setText(label(tones, toneLabels, event.getReminderTone()));
        // Each tap builds its list of choices afresh from the same arrays.
        binding.selectedLabel.setOnClickListener(v -> showChoices(v, reminderLabels, new SpinnerItemClickListener(this, reminders, reminderLabels)));
        binding.toneLabel.setOnClickListener(v -> showChoices(v, toneLabels, new ItemClickListener3(this, tones, toneLabels)));
        // The participant search is shown on this fragment's child manager and answers there.
        getChildFragmentManager().setFragmentResultListener("participants_req_code", this, (key, result) -> {
            // The picked list replaces the event's participants; a result without "listParam"
            // clears them, and showParticipants then shows the invitation.
            ArrayList<EventParticipant> picked = result.getParcelableArrayList("listParam");
            event.setParticipants(picked);
            showParticipants();
        });
        // The recurrence editor is shown on this fragment's child manager and answers there.
        getChildFragmentManager().setFragmentResultListener("repeat_req_code", this, (key, result) -> {
            // Without an event in the result the old one stays, but the summary is redrawn either
            // way.
            Event repeated = result.getParcelable("event_object");
            if (repeated != null) {
                event = repeated;
            }
            onRepeatChanged();
        });
        // First display of the times, the repeat rule and the participants, from the state set in
        // onCreate.
        showTimes();
        onRepeatChanged();
        showParticipants();
        return view;
    }

    /**
     * Linear search of parallel arrays; example: values {0, 5} with labels {"None", "Five"} give
     * "Five" for 5 and "7" for 7.
     */
    private static String label(int[] values, String[] labels, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return labels[i];
            }
        }
        return String.valueOf(value);
    }

    /** Lists the choices under their row; a pick goes to the row's listener and closes the list. */
    public void showChoices(View row, String[] labels, AdapterView.OnItemClickListener listener) {
        // A new popup is made on each tap; the field points to the latest one, which the click
        // wrapper closes after passing the pick on.
        choices = new ListPopupWindow(requireContext());
        choices.setAnchorView(row);
        choices.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        choices.setOnItemClickListener((parent, item, position, id) -> {
            listener.onItemClick(parent, item, position, id);
            choices.dismiss();
        });
        choices.show();
    }

    /** The picked tone into the event. */
    public void saveChanges() {
        event.setReminderTone(binding.toneSelector.tone);
    }

    /** The picked reminder into the event. */
    public void update() {
        event.setReminder(binding.picker.selectedId);
    }

    /** Picks a date, then a time, for the start (the end keeps the length) or the end. */
    public void pickDateTime(Calendar calendar, boolean start) {
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            new TimePickerDialog(requireContext(), (timePicker, hour, minute) -> {
                // The length is taken before the calendar changes; example: 15:00 to 16:00 with
                // the start moved to 18:30 gives an end of 19:30. Picking the end changes only the
                // end.
                long length = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
                // Seconds become 0; milliseconds keep their earlier value.
                calendar.set(year, month, day, hour, minute, 0);
                if (start) {
                    endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + length);
                }
                showTimes();
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext())).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showTimes() {
        // Medium date and short time in the device's default locale.
        java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT);
        startInput.setText(getString(R.string.event_start_label, format.format(startCalendar.getTime())));
        endInput.setText(getString(R.string.event_end_label, format.format(endCalendar.getTime())));
    }

    /** Opens the recurrence editor on the event as it stands, starting when the event starts. */
    public void openRecurrence() {
        // Brings the event's start and end up to the calendars, so the editor sees time changes
        // that are not yet saved.
        event.setStart(AppUtils.formatUtcIso(startCalendar.getTime()));
        event.setEnd(AppUtils.formatUtcIso(endCalendar.getTime()));
        EventRecurrenceFragment recurrence = new EventRecurrenceFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("event_object", event);
        recurrence.setArguments(arguments);
        // Shown on the child manager so its answer reaches the "repeat_req_code" listener
        // registered in onCreateView.
        recurrence.show(getChildFragmentManager(), "event_recurrence");
    }

    /** Opens the participant search with the event's participants already picked. */
    public void openParticipants() {
        ParticipantSearchFragment search = new ParticipantSearchFragment();
        Bundle arguments = new Bundle();
        if (event.getParticipants() != null) {
            // Passed as a copy; with no participants the key is left out.
            arguments.putParcelableArrayList("listParam", new ArrayList<>(event.getParticipants()));
        }
        arguments.putBoolean("isMeetStart", isOnGoingMeet);
        search.setArguments(arguments);
        search.show(getChildFragmentManager(), "participant_search");
    }

    /** Shows the participants' names, or the invitation to add some. */
    public void showParticipants() {
        ArrayList<String> names = new ArrayList<>();
        if (event.getParticipants() != null) {
            for (EventParticipant participant : event.getParticipants()) {
                names.add(participant.getDisplayName());
            }
        }
        participantsSummary.setText(names.isEmpty() ? getString(R.string.event_participants_add)
                : getString(R.string.event_participants_label, TextUtils.join(", ", names)));
    }

    /** Shows the repeat rule of the event. */
    public void onRepeatChanged() {
        repeatSummary.setText(describeRecurrence(requireContext(), event));
    }

    /**
     * Static, so it can be called with only a context and an event.
     */
    public static String describeRecurrence(Context context, Event event) {
        RecurringType type = event.getRecurringType();
        if (type == RecurringType.NONE) {
            return context.getString(R.string.event_repeat_none);
        }
        // DAILY, WEEKLY, then the two monthly and the two yearly kinds, as the editor's periods.
        int period = type == RecurringType.DAILY ? 0 : type == RecurringType.WEEKLY ? 1
                : type == RecurringType.MONTHLY_ABSOLUTE || type == RecurringType.MONTHLY_RELATIVE ? 2 : 3;
        // The units array is indexed by the period, 0 to 3, so it needs four entries in that
        // order.
        String[] units = context.getResources().getStringArray(R.array.recurrence_interval_units);
        // Example: WEEKLY with interval 0 uses 1 and units[1] through recurrence_summary_every; an
        // interval of 3 uses 3.
        String summary = context.getString(R.string.recurrence_summary_every, Math.max(1, event.getInterval()), units[period]);
        // The count or the end date is added only when the range kind matches and its value is
        // present; otherwise the plain summary is returned.
        if (event.getRecurrenceRangeType() == RecurrenceRangeType.NUMBERED && event.getOccurrences() != null) {
            summary = context.getString(R.string.recurrence_summary_count, summary, event.getOccurrences());
        } else if (event.getRecurrenceRangeType() == RecurrenceRangeType.END_DATE && !TextUtils.isEmpty(event.getEndDate())) {
            summary = context.getString(R.string.recurrence_summary_until, summary, EventRecurrenceFragment.formatDay(context,
                    AppUtils.parseTimestampWithZone(event.getEndDate(), event.getTimeZone())));
        }
        return summary;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the request's callbacks once the view is gone, and the field is cleared
        // for a later view.
        if (saveRequest != null) {
            saveRequest.dispose();
            saveRequest = null;
        }
        super.onDestroyView();
    }

    /** Writes the fields into the event and sends it: a new one is posted, a known one put. */
    public void save() {
        // The title is trimmed; an empty or blank title shows an error on the input and sends
        // nothing.
        String title = titleInput.getText().toString().trim();
        if (title.isEmpty()) {
            titleInput.setError(getString(R.string.event_title_required));
            return;
        }
        event.setTitle(title);
        event.setLocation(locationInput.getText().toString());
        event.setDescription(descriptionInput.getText().toString());
        // The calendars and the zone are written from the working state, over whatever the event
        // held.
        event.setStart(AppUtils.formatUtcIso(startCalendar.getTime()));
        event.setEnd(AppUtils.formatUtcIso(endCalendar.getTime()));
        event.setTimeZone(timeZoneId);
        // Blocks the screen until onError or onComplete dismisses it; touching outside does not
        // close it.
        ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        VolleyManager manager = VolleyManager.getInstance(EvrizoApplication.Companion.getInstance());
        // Decided once here and captured by the observer, so its logs and toast match the request
        // that was sent.
        boolean creating = event.getEventId() == null;
        // A new event goes as Gson JSON text; an existing one goes as the Event object.
        ObservableCreate<?> request = creating
                ? new ObservableCreate<>(new EventCreator(manager, new Gson().toJson(event)))
                : new ObservableCreate<>(new EventUpdater(manager, event));
        // Network work runs on the I/O scheduler and the callbacks on the scheduler from
        // RxSchedulers2.
        request.subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept so that onDestroyView can cancel the request.
                saveRequest = disposable;
                AppLogger.log(3, "CreateEventFragment", creating ? "createEvent onSubscribe()" : "updateEvent onSubscribe()");
            }

            // An Event answer is taken as it is; any other value is read as JSON text through its
            // toString.
            @Override
            public void onNext(Object stored) {
                // The service answers with the event as it keeps it (with its id when new).
                event = stored instanceof Event ? (Event) stored : new Gson().fromJson(stored.toString(), Event.class);
            }

            @Override
            public void onError(Throwable th) {
                // On failure the editor stays open with its fields filled in.
                AppLogger.log(3, "CreateEventFragment", creating ? "createEvent onError()" : "updateEvent onError()");
                EvrizoAlertsManager.showResourceToast(creating ? R.string.event_service_failed : R.string.cant_update_event, 1);
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                // The parent gets the event under "req_code_create_event": the service's copy when
                // onNext came, otherwise the local one with the fields written by save.
                progressDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("event_object", event);
                getParentFragmentManager().setFragmentResult("req_code_create_event", bundle);
                dismiss();
            }
        });
    }
}
