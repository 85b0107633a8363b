/*
 * Edits an event's recurrence rule. onCreateView builds the Binding, reads the "event_object"
 * argument, copies the event's rule into the state fields through readRule, fills each dropdown
 * from its string array at the position of the matching field, attaches the listeners and then
 * syncs every section with the fields. The state lives in the public fields below, which the
 * listener classes and the toolbar's RecurrenceMenuClickListener work with. The order of
 * onCreateView matters: Binding comes before readRule, which writes into checkboxes and inputs,
 * and readRule before setItems, whose selections come from the fields. onOptionChanged, setCount
 * and the date picker rebuild the summary line after each change.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.DaysOfWeek;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.RecurrenceRangeType;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The recurrence editor of an event: period and interval, the weekly days, the monthly and yearly
 * day rules and the end (never, by date, by count). The dropdown listeners write the choices into
 * the fields below; the summary line follows every change.
 */
import kotlin.Unit;
import unnamed.BaseFragment;
import unnamed.InputWatcher;
import unnamed.RecurrenceConverter;
import unnamed.RecurrenceMenuClickListener;

public class EventRecurrenceFragment extends BaseFragment {

    /**
     * The ordinal indexes both R.array.recurrence_periods and R.array.recurrence_interval_units,
     * so the order must match those arrays.
     */
    public enum Period { DAILY, WEEKLY, MONTHLY, YEARLY }

    /**
     * Which end radio is checked and which end input is enabled.
     */
    public enum EndType { NEVER, BY_DATE, BY_COUNT }

    public enum MonthlyMode { ABSOLUTE, RELATIVE }

    public enum YearlyMode { ABSOLUTE, RELATIVE }

    /** The first entry picks a day number of the month, the others a weekday position. */
    public enum WeekNumberForMonthly { DAY, FIRST, SECOND, THIRD, FOURTH, LAST }

    /**
     * Without a DAY entry, each yearly ordinal is one less than the monthly one for the same week,
     * which readRule allows for.
     */
    public enum WeekNumberForYearly { FIRST, SECOND, THIRD, FOURTH, LAST }

    /**
     * Sunday comes first; the ordinal is the item's position in R.array.recurrence_weekdays.
     */
    public enum DayOFWeek { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }

    /**
     * The ordinal is the month number minus one, matching both R.array.recurrence_months and
     * Calendar.MONTH.
     */
    public enum Month { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER }

    /** The views of event_recurrence_fragment. */
    public static final class Binding {
        public final View root;
        public final MaterialToolbar toolbar;
        public final TextView textView;
        public final TextView recurrenceText;
        public final EditText recurrenceInput;
        public final AutoCompleteTextView periodDropdown;
        public final View weeklyLayout;
        public final CheckBox mondayCheckBox;
        public final CheckBox tuesdayCheckBox;
        public final CheckBox wednesdayCheckBox;
        public final CheckBox thursdayCheckBox;
        public final CheckBox fridayCheckBox;
        public final CheckBox saturdayCheckBox;
        public final CheckBox sundayCheckBox;
        public final View monthlyLayout;
        public final AutoCompleteTextView monthlyWeekDropdown;
        public final AutoCompleteTextView monthlyWeekdayDropdown;
        public final EditText monthlyDayInput;
        public final View yearlyLayout;
        public final AutoCompleteTextView yearlyModeDropdown;
        public final View yearlyAbsoluteLayout;
        public final AutoCompleteTextView yearlyMonthDropdown;
        public final EditText yearlyDayInput;
        public final View yearlyRelativeLayout;
        public final AutoCompleteTextView yearlyWeekDropdown;
        public final AutoCompleteTextView yearlyWeekdayDropdown;
        public final AutoCompleteTextView yearlyRelativeMonthDropdown;
        public final RadioButton endNever;
        public final RadioButton endByDate;
        public final RadioButton endByCount;
        public final TextView endDateText;
        public final EditText endCountInput;

        public Binding(View root) {
            this.root = root;
            toolbar = root.findViewById(R.id.recurrence_toolbar);
            // The interval's unit label next to the typed interval.
            textView = root.findViewById(R.id.recurrence_interval_unit);
            recurrenceText = root.findViewById(R.id.recurrence_summary);
            recurrenceInput = root.findViewById(R.id.recurrence_interval);
            periodDropdown = root.findViewById(R.id.recurrence_period);
            weeklyLayout = root.findViewById(R.id.recurrence_weekly);
            mondayCheckBox = root.findViewById(R.id.recurrence_monday);
            tuesdayCheckBox = root.findViewById(R.id.recurrence_tuesday);
            wednesdayCheckBox = root.findViewById(R.id.recurrence_wednesday);
            thursdayCheckBox = root.findViewById(R.id.recurrence_thursday);
            fridayCheckBox = root.findViewById(R.id.recurrence_friday);
            saturdayCheckBox = root.findViewById(R.id.recurrence_saturday);
            sundayCheckBox = root.findViewById(R.id.recurrence_sunday);
            monthlyLayout = root.findViewById(R.id.recurrence_monthly);
            monthlyWeekDropdown = root.findViewById(R.id.recurrence_monthly_week);
            monthlyWeekdayDropdown = root.findViewById(R.id.recurrence_monthly_weekday);
            monthlyDayInput = root.findViewById(R.id.recurrence_monthly_day);
            yearlyLayout = root.findViewById(R.id.recurrence_yearly);
            yearlyModeDropdown = root.findViewById(R.id.recurrence_yearly_mode);
            yearlyAbsoluteLayout = root.findViewById(R.id.recurrence_yearly_absolute);
            yearlyMonthDropdown = root.findViewById(R.id.recurrence_yearly_month);
            yearlyDayInput = root.findViewById(R.id.recurrence_yearly_day);
            yearlyRelativeLayout = root.findViewById(R.id.recurrence_yearly_relative);
            yearlyWeekDropdown = root.findViewById(R.id.recurrence_yearly_week);
            yearlyWeekdayDropdown = root.findViewById(R.id.recurrence_yearly_weekday);
            yearlyRelativeMonthDropdown = root.findViewById(R.id.recurrence_yearly_relative_month);
            endNever = root.findViewById(R.id.recurrence_end_never);
            endByDate = root.findViewById(R.id.recurrence_end_by_date);
            endByCount = root.findViewById(R.id.recurrence_end_by_count);
            endDateText = root.findViewById(R.id.recurrence_end_date);
            endCountInput = root.findViewById(R.id.recurrence_end_count);
        }
    }

    public Binding binding;
    public Event event;
    /**
     * The defaults describe a rule that repeats every day (interval 1) with no end, which stands
     * when the event has no rule.
     */
    public Period period = Period.DAILY;
    public EndType endType = EndType.NEVER;
    public MonthlyMode monthlyMode = MonthlyMode.ABSOLUTE;
    public YearlyMode yearlyMode = YearlyMode.ABSOLUTE;
    public WeekNumberForMonthly monthlyWeekNumber = WeekNumberForMonthly.DAY;
    public DayOFWeek monthlyDayOfWeek = DayOFWeek.MONDAY;
    public WeekNumberForYearly yearlyWeekNumber = WeekNumberForYearly.FIRST;
    public DayOFWeek yearlyDayOfWeek = DayOFWeek.MONDAY;
    public Month month = Month.JANUARY;
    public final ArrayList<String> selectedDays = new ArrayList<>();
    public int interval = 1;
    public int occurrenceCount = 1;
    public int monthlyDay = 1;
    public int yearlyDay = 1;
    /**
     * Starts at the current moment; the date picker opens on it and the end-date line shows it.
     */
    public Calendar endCalendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before readRule, which sets checkboxes and inputs.
        binding = new Binding(inflater.inflate(R.layout.event_recurrence_fragment, container, false));
        if (getArguments() != null) {
            event = getArguments().getParcelable("event_object");
        }
        // The rule is read before the dropdowns are filled, since their selected entries come from
        // these fields.
        readRule();
        Context context = requireContext();
        // Each dropdown shows the array entry at its field's ordinal, e.g. period MONTHLY selects
        // the third period.
        setItems(context, binding.periodDropdown, R.array.recurrence_periods, period.ordinal());
        setItems(context, binding.monthlyWeekDropdown, R.array.recurrence_monthly_weeks, monthlyWeekNumber.ordinal());
        setItems(context, binding.monthlyWeekdayDropdown, R.array.recurrence_weekdays, monthlyDayOfWeek.ordinal());
        setItems(context, binding.yearlyModeDropdown, R.array.recurrence_yearly_modes, yearlyMode.ordinal());
        setItems(context, binding.yearlyMonthDropdown, R.array.recurrence_months, month.ordinal());
        // Both month dropdowns of the yearly section start from the one month field.
        setItems(context, binding.yearlyRelativeMonthDropdown, R.array.recurrence_months, month.ordinal());
        setItems(context, binding.yearlyWeekDropdown, R.array.recurrence_yearly_weeks, yearlyWeekNumber.ordinal());
        setItems(context, binding.yearlyWeekdayDropdown, R.array.recurrence_weekdays, yearlyDayOfWeek.ordinal());
        binding.periodDropdown.setOnItemClickListener(new RecurrencePeriodItemListener(this));
        binding.monthlyWeekDropdown.setOnItemClickListener(new MonthlyWeekItemListener(this));
        binding.monthlyWeekdayDropdown.setOnItemClickListener(new MonthlyWeekdayItemListener(this));
        binding.yearlyModeDropdown.setOnItemClickListener(new YearlyModeItemListener(this));
        binding.yearlyMonthDropdown.setOnItemClickListener(new YearlyMonthItemListener(this));
        binding.yearlyRelativeMonthDropdown.setOnItemClickListener(new YearlyRelativeMonthItemListener(this));
        binding.yearlyWeekDropdown.setOnItemClickListener(new YearlyWeekItemListener(this));
        binding.yearlyWeekdayDropdown.setOnItemClickListener(new YearlyWeekdayItemListener(this));
        binding.endNever.setOnClickListener(new EndNeverClickListener(this));
        binding.endByDate.setOnClickListener(new EndByDateClickListener(this));
        binding.endByCount.setOnClickListener(new EndByCountClickListener(this));
        // A tap on the end date picks the day the rule ends by.
        binding.endDateText.setOnClickListener(v -> new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so the values go straight in.
            endCalendar.set(year, month, day);
            // The end-date text is refreshed before the summary, since updateSummary reads the end
            // date from that text view.
            updateEndTypeViews();
            onOptionChanged(getActivity());
        }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH)).show());
        binding.toolbar.inflateMenu(R.menu.event_recurrence_menu);
        binding.toolbar.setOnMenuItemClickListener(new RecurrenceMenuClickListener(this));
        // The interval text is set before its watcher is attached, so filling it does not trigger
        // onOptionChanged.
        binding.recurrenceInput.setText(String.valueOf(interval));
        // The typed interval and count are kept as they are typed, so the save takes what is shown.
        TextViewKt.doAfterTextChanged(binding.recurrenceInput, text -> { onOptionChanged(getActivity()); return Unit.INSTANCE; });
        binding.endCountInput.addTextChangedListener(new InputWatcher(this, 1));
        // Needs the adapter set by setItems above, as applyMonthlyMode reads its entry at the week
        // position.
        applyMonthlyMode(monthlyMode, monthlyWeekNumber.ordinal());
        applyYearlyMode(yearlyMode);
        updateEndTypeViews();
        updatePeriodViews();
        updateIntervalViews();
        // The summary comes last, once every field and view has its opening state.
        updateSummary();
        return binding.root;
    }

    /** Takes the event's own rule into the fields and the typed ones, so the editor opens on it. */
    private void readRule() {
        // With no event, no type or NONE, the defaults above stand.
        if (event == null || event.getRecurringType() == null || event.getRecurringType() == RecurringType.NONE) {
            return;
        }
        RecurringType type = event.getRecurringType();
        // Both monthly types become MONTHLY; anything not daily, weekly or monthly becomes YEARLY.
        period = type == RecurringType.DAILY ? Period.DAILY : type == RecurringType.WEEKLY ? Period.WEEKLY
                : type == RecurringType.MONTHLY_ABSOLUTE || type == RecurringType.MONTHLY_RELATIVE ? Period.MONTHLY : Period.YEARLY;
        // The interval is at least 1, e.g. an event's interval of 0 opens as 1.
        interval = Math.max(1, event.getInterval());
        // Missing weekdays count as none, so every box starts unchecked.
        List<String> days = event.getDaysOfWeek() != null ? event.getDaysOfWeek() : new ArrayList<>();
        binding.mondayCheckBox.setChecked(days.contains(DaysOfWeek.MO.name()));
        binding.tuesdayCheckBox.setChecked(days.contains(DaysOfWeek.TU.name()));
        binding.wednesdayCheckBox.setChecked(days.contains(DaysOfWeek.WE.name()));
        binding.thursdayCheckBox.setChecked(days.contains(DaysOfWeek.TH.name()));
        binding.fridayCheckBox.setChecked(days.contains(DaysOfWeek.FR.name()));
        binding.saturdayCheckBox.setChecked(days.contains(DaysOfWeek.SA.name()));
        binding.sundayCheckBox.setChecked(days.contains(DaysOfWeek.SU.name()));
        // When several weekdays are listed, the last match in Sunday-to-Saturday order becomes the
        // monthly and yearly weekday.
        for (DayOFWeek day : DayOFWeek.values()) {
            if (days.contains(RecurrenceConverter.toDayList(day).get(0))) {
                monthlyDayOfWeek = day;
                yearlyDayOfWeek = day;
            }
        }
        // WeekPosition runs NONE, FIRST … LAST: the monthly week numbers' order, the yearly ones' after NONE.
        int position = event.getWeekPosition() != null ? event.getWeekPosition().ordinal() : 0;
        if (type == RecurringType.MONTHLY_RELATIVE && position > 0) {
            monthlyMode = MonthlyMode.RELATIVE;
            // The position indexes the monthly week numbers directly, e.g. position 2 gives
            // SECOND.
            monthlyWeekNumber = WeekNumberForMonthly.values()[position];
        }
        if (type == RecurringType.YEARLY_RELATIVE) {
            yearlyMode = YearlyMode.RELATIVE;
            // One is subtracted for the missing DAY entry, e.g. position 2 gives SECOND; position
            // 0 falls back to FIRST.
            yearlyWeekNumber = WeekNumberForYearly.values()[Math.max(0, position - 1)];
        }
        if (event.getMonth() != null && event.getMonth() > 0) {
            // The stored month is one-based, e.g. 3 gives MARCH.
            month = Month.values()[event.getMonth() - 1];
        }
        if (event.getDayOfMonth() != null) {
            // One stored day number fills both the monthly and the yearly day.
            monthlyDay = event.getDayOfMonth();
            yearlyDay = event.getDayOfMonth();
        }
        // Both inputs are written even when no day is stored, then showing 1.
        binding.monthlyDayInput.setText(String.valueOf(monthlyDay));
        binding.yearlyDayInput.setText(String.valueOf(yearlyDay));
        // The count end needs a NUMBERED range and a count, the date end an END_DATE range and a
        // date; otherwise the end stays NEVER.
        if (event.getRecurrenceRangeType() == RecurrenceRangeType.NUMBERED && event.getOccurrences() != null) {
            endType = EndType.BY_COUNT;
            occurrenceCount = event.getOccurrences();
            binding.endCountInput.setText(String.valueOf(occurrenceCount));
        } else if (event.getRecurrenceRangeType() == RecurrenceRangeType.END_DATE && event.getEndDate() != null) {
            endType = EndType.BY_DATE;
            // The saved end date is written in the event's zone (AppUtils.formatCalendarInZone).
            endCalendar.setTime(AppUtils.parseTimestampWithZone(event.getEndDate(), event.getTimeZone()));
        }
    }

    private static void setItems(Context context, AutoCompleteTextView view, int arrayId, int selected) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, arrayId,
                android.R.layout.simple_dropdown_item_1line);
        view.setAdapter(adapter);
        // Passing false keeps the dropdown from filtering its entries down to the text just set.
        view.setText(adapter.getItem(selected), false);
    }

    /** Reads the typed numbers back and refreshes the summary. */
    public void onOptionChanged(Context context) {
        // An empty, non-numeric or non-positive entry keeps the previous value, e.g. typing "0"
        // over an interval of 3 leaves 3.
        interval = parsePositive(binding.recurrenceInput.getText().toString(), interval);
        occurrenceCount = parsePositive(binding.endCountInput.getText().toString(), occurrenceCount);
        updateSummary();
    }

    public int getCount() {
        return occurrenceCount;
    }

    /** The count typed in the end-after field (InputWatcher). */
    public void setCount(int count) {
        // The count is taken as given, without the positive check of parsePositive.
        occurrenceCount = count;
        updateSummary();
    }

    private static int parsePositive(String text, int fallback) {
        try {
            // The text is trimmed first, so " 4 " gives 4; a number too large for an int throws
            // and falls back too.
            int value = Integer.parseInt(text.trim());
            return value > 0 ? value : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void updateEndTypeViews() {
        binding.endNever.setChecked(endType == EndType.NEVER);
        binding.endByDate.setChecked(endType == EndType.BY_DATE);
        binding.endByCount.setChecked(endType == EndType.BY_COUNT);
        // Only the input of the chosen end type can be edited.
        binding.endDateText.setEnabled(endType == EndType.BY_DATE);
        binding.endCountInput.setEnabled(endType == EndType.BY_COUNT);
        // The date line is refreshed whatever the end type, so it is current whenever BY_DATE is
        // chosen.
        binding.endDateText.setText(formatDay(requireContext(), endCalendar.getTime()));
    }

    /** A day as the end-date line shows it, the device's short date ("8/27/27"); also the repeat line's end. */
    public static String formatDay(Context context, java.util.Date day) {
        // Uses the device's short date format for the current locale.
        return android.text.format.DateFormat.getDateFormat(context).format(day);
    }

    public void updatePeriodViews() {
        binding.weeklyLayout.setVisibility(period == Period.WEEKLY ? View.VISIBLE : View.GONE);
        binding.monthlyLayout.setVisibility(period == Period.MONTHLY ? View.VISIBLE : View.GONE);
        binding.yearlyLayout.setVisibility(period == Period.YEARLY ? View.VISIBLE : View.GONE);
    }

    public void updateIntervalViews() {
        // The unit label is the array entry at the period's ordinal.
        binding.textView.setText(getResources().getStringArray(R.array.recurrence_interval_units)[period.ordinal()]);
    }

    public void updateSummary() {
        String[] units = getResources().getStringArray(R.array.recurrence_interval_units);
        // The interval and unit fill the repeat string; a count or end-date string then wraps that
        // text, and NEVER leaves it as it is.
        String summary = getString(R.string.recurrence_summary_every, interval, units[period.ordinal()]);
        if (endType == EndType.BY_COUNT) {
            summary = getString(R.string.recurrence_summary_count, summary, occurrenceCount);
        } else if (endType == EndType.BY_DATE) {
            // The end date comes from the end-date view's text, so that text has to be updated
            // before this runs.
            summary = getString(R.string.recurrence_summary_until, summary, binding.endDateText.getText());
        }
        binding.recurrenceText.setText(summary);
    }

    /** Absolute mode types a day number; relative mode picks a weekday in the chosen week. */
    public void applyMonthlyMode(MonthlyMode mode, int weekPosition) {
        // Absolute mode shows only the typed day, relative mode only the weekday dropdown; the
        // week dropdown stays visible in both.
        binding.monthlyDayInput.setVisibility(mode == MonthlyMode.ABSOLUTE ? View.VISIBLE : View.GONE);
        binding.monthlyWeekdayDropdown.setVisibility(mode == MonthlyMode.RELATIVE ? View.VISIBLE : View.GONE);
        // The week dropdown shows the entry at the given position, e.g. 0 shows the DAY entry used
        // by absolute mode.
        binding.monthlyWeekDropdown.setText(binding.monthlyWeekDropdown.getAdapter().getItem(weekPosition).toString(), false);
    }

    public void applyYearlyMode(YearlyMode mode) {
        // Exactly one of the two yearly sections is visible.
        binding.yearlyAbsoluteLayout.setVisibility(mode == YearlyMode.ABSOLUTE ? View.VISIBLE : View.GONE);
        binding.yearlyRelativeLayout.setVisibility(mode == YearlyMode.RELATIVE ? View.VISIBLE : View.GONE);
    }

    /** Keeps the typed yearly day within the days of the chosen month. */
    public void updateDayOptions() {
        Calendar calendar = Calendar.getInstance();
        // Clearing leaves the day at 1, so setting the month cannot roll over into the next one.
        calendar.clear();
        calendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, month.ordinal());
        // The month's length in the end date's year, e.g. 29 for February in a leap year and 28
        // otherwise.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // An unreadable entry keeps the previous day, then the day is capped, e.g. 31 with APRIL
        // becomes 30.
        yearlyDay = Math.min(parsePositive(binding.yearlyDayInput.getText().toString(), yearlyDay), max);
        binding.yearlyDayInput.setText(String.valueOf(yearlyDay));
    }

    /**
     * Forgets the day numbers kept for the modes not being saved; the save reads the boxes and the
     * typed day of the chosen mode after this.
     */
    public void resetDaySelection() {
        // Both day numbers go back to 1, the same value they start with.
        monthlyDay = 1;
        yearlyDay = 1;
    }
}
