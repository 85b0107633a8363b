/*
 * Handles the save action of the event recurrence dialog. It copies the fragment's chosen end
 * rule, repeat period and interval into the fragment's Event. It then hands that Event back to the
 * parent fragment manager as a fragment result and closes the dialog. Each branch sets the fields
 * its rule needs and clears the fields that belong to other rules, so a previously edited Event
 * keeps no stale values. Other menu items are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.DaysOfWeek;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.RecurrenceRangeType;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;
import com.evrizo.mobile.android.rx.services.events.model.WeekPosition;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

public final class RecurrenceMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final EventRecurrenceFragment fragment;

    public RecurrenceMenuClickListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the save item does anything, yet the method returns false for every item, including
        // save.
        if (menuItem.getItemId() == R.id.recurrence_save) {
            // With no Event the field copying is skipped, but the result is still posted below,
            // holding null.
            if (this.fragment.event != null) {
                // End-type ordinal 0 means no end, 1 an end date and 2 a fixed number of
                // occurrences. Any other ordinal leaves the range fields as they were.
                int ordinal = this.fragment.endType.ordinal();
                if (ordinal == 0) {
                    this.fragment.event.setRecurrenceRangeType(RecurrenceRangeType.NONE);
                    this.fragment.event.setOccurrences(null);
                    this.fragment.event.setEndDate(null);
                } else if (ordinal == 1) {
                    Event event = this.fragment.event;
                    // The end calendar is formatted using the Event's own time zone.
                    event.setEndDate(AppUtils.formatCalendarInZone(this.fragment.endCalendar, event.getTimeZone()));
                    this.fragment.event.setRecurrenceRangeType(RecurrenceRangeType.END_DATE);
                    this.fragment.event.setOccurrences(null);
                } else if (ordinal == 2) {
                    this.fragment.event.setOccurrences(this.fragment.occurrenceCount);
                    this.fragment.event.setEndDate(null);
                    this.fragment.event.setRecurrenceRangeType(RecurrenceRangeType.NUMBERED);
                }
                // Period ordinals 0 to 3 select daily, weekly, monthly and yearly handling,
                // matching the recurring type set in each branch.
                int ordinal2 = this.fragment.period.ordinal();
                if (ordinal2 == 0) {
                    // Daily repeats use no day list, month day or week position, and the on-screen
                    // day choice is reset.
                    this.fragment.selectedDays.clear();
                    this.fragment.event.setDaysOfWeek(null);
                    this.fragment.event.setDayOfMonth(null);
                    this.fragment.event.setWeekPosition(WeekPosition.NONE);
                    this.fragment.event.setDaysOfWeek(null);
                    this.fragment.resetDaySelection();
                    this.fragment.event.setRecurringType(RecurringType.DAILY);
                } else if (ordinal2 == 1) {
                    this.fragment.event.setDayOfMonth(null);
                    this.fragment.event.setWeekPosition(WeekPosition.NONE);
                    this.fragment.event.setDaysOfWeek(null);
                    this.fragment.resetDaySelection();
                    // selectedDays is rebuilt from scratch, so days unticked since the last save
                    // are dropped.
                    this.fragment.selectedDays.clear();
                    if (this.fragment.period == EventRecurrenceFragment.Period.WEEKLY) {
                        // Days are collected in a fixed Monday-to-Sunday order; for example,
                        // ticking Friday, Monday and Wednesday yields MO, WE, FR.
                        if (this.fragment.binding.mondayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.MO.name());
                        }
                        if (this.fragment.binding.tuesdayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.TU.name());
                        }
                        if (this.fragment.binding.wednesdayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.WE.name());
                        }
                        if (this.fragment.binding.thursdayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.TH.name());
                        }
                        if (this.fragment.binding.fridayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.FR.name());
                        }
                        if (this.fragment.binding.saturdayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.SA.name());
                        }
                        if (this.fragment.binding.sundayCheckBox.isChecked()) {
                            this.fragment.selectedDays.add(DaysOfWeek.SU.name());
                        }
                    }
                    this.fragment.event.setRecurringType(RecurringType.WEEKLY);
                    this.fragment.event.setDaysOfWeek(this.fragment.selectedDays);
                } else if (ordinal2 != 2) {
                    if (ordinal2 == 3) {
                        // The yearly rule drops the weekly day selection before it sets its own
                        // fields.
                        this.fragment.selectedDays.clear();
                        this.fragment.event.setDaysOfWeek(null);
                        this.fragment.resetDaySelection();
                        // Yearly mode ordinal 0 means a fixed day and month, and 1 means a weekday
                        // position within a month. Any other ordinal leaves the recurring type
                        // unchanged.
                        int ordinal3 = this.fragment.yearlyMode.ordinal();
                        if (ordinal3 == 0) {
                            this.fragment.event.setRecurringType(RecurringType.YEARLY_ABSOLUTE);
                            String yearlyDayText = ((AppCompatEditText) this.fragment.binding.yearlyDayInput).getText().toString();
                            int yearlyDay = 0;
                            // Empty or non-numeric text makes parseInt throw, so the day falls
                            // back to 0; "15" gives 15.
                            try {
                                yearlyDay = Integer.parseInt(yearlyDayText);
                            } catch (NumberFormatException e) {
                                // input that is not a number counts as 0
                            }
                            // The parsed day is also stored back on the fragment as well as on the
                            // Event.
                            this.fragment.yearlyDay = yearlyDay;
                            this.fragment.event.setDayOfMonth(yearlyDay);
                            // Month enum ordinals are zero-based, so ordinal 0 is stored as month
                            // 1 and ordinal 2 as month 3.
                            this.fragment.event.setMonth(this.fragment.month.ordinal() + 1);
                        } else if (ordinal3 == 1) {
                            this.fragment.event.setRecurringType(RecurringType.YEARLY_RELATIVE);
                            WeekPosition position = WeekPosition.NONE;
                            // Each week number maps to the WeekPosition of the same name; any
                            // value not listed leaves NONE.
                            switch (this.fragment.yearlyWeekNumber) {
                                case FIRST:
                                    position = WeekPosition.FIRST;
                                    break;
                                case SECOND:
                                    position = WeekPosition.SECOND;
                                    break;
                                case THIRD:
                                    position = WeekPosition.THIRD;
                                    break;
                                case FOURTH:
                                    position = WeekPosition.FOURTH;
                                    break;
                                case LAST:
                                    position = WeekPosition.LAST;
                                    break;
                                default:
                                    break;
                            }
                            this.fragment.event.setWeekPosition(position);
                            // The chosen weekday value is converted into a day list by
                            // RecurrenceConverter.
                            this.fragment.event.setDaysOfWeek(RecurrenceConverter.toDayList(this.fragment.yearlyDayOfWeek));
                            this.fragment.event.setMonth(this.fragment.month.ordinal() + 1);
                        }
                    }
                } else {
                    // The monthly rule also drops the weekly day selection before it sets its own
                    // fields.
                    this.fragment.selectedDays.clear();
                    this.fragment.event.setDaysOfWeek(null);
                    this.fragment.resetDaySelection();
                    // Monthly mode ordinal 0 means a fixed day of the month, and 1 means a weekday
                    // position. Any other ordinal leaves the recurring type unchanged.
                    int ordinal4 = this.fragment.monthlyMode.ordinal();
                    if (ordinal4 != 0) {
                        if (ordinal4 == 1) {
                            this.fragment.event.setRecurringType(RecurringType.MONTHLY_RELATIVE);
                            WeekPosition position = WeekPosition.NONE;
                            // This uses the same week-number mapping as the yearly branch, applied
                            // to the monthly selection.
                            switch (this.fragment.monthlyWeekNumber) {
                                case FIRST:
                                    position = WeekPosition.FIRST;
                                    break;
                                case SECOND:
                                    position = WeekPosition.SECOND;
                                    break;
                                case THIRD:
                                    position = WeekPosition.THIRD;
                                    break;
                                case FOURTH:
                                    position = WeekPosition.FOURTH;
                                    break;
                                case LAST:
                                    position = WeekPosition.LAST;
                                    break;
                                default:
                                    break;
                            }
                            this.fragment.event.setWeekPosition(position);
                            this.fragment.event.setDaysOfWeek(RecurrenceConverter.toDayList(this.fragment.monthlyDayOfWeek));
                        }
                    } else {
                        this.fragment.event.setRecurringType(RecurringType.MONTHLY_ABSOLUTE);
                        // Parsing follows the yearly rule: text that is not a number becomes 0, so
                        // "31" gives 31 but "" gives 0.
                        String monthlyDayText = ((AppCompatEditText) this.fragment.binding.monthlyDayInput).getText().toString();
                        int monthlyDay = 0;
                        try {
                            monthlyDay = Integer.parseInt(monthlyDayText);
                        } catch (NumberFormatException e) {
                            // input that is not a number counts as 0
                        }
                        this.fragment.monthlyDay = monthlyDay;
                        this.fragment.event.setDayOfMonth(monthlyDay);
                    }
                }
                // The interval is applied for every period, after the period branches have run.
                this.fragment.event.setInterval(this.fragment.interval);
            }
            // The Event is posted to the parent fragment manager under key "event_object" and
            // request key "repeat_req_code", and then the dialog is dismissed.
            Bundle bundle = new Bundle();
            bundle.putParcelable("event_object", this.fragment.event);
            this.fragment.getParentFragmentManager().setFragmentResult("repeat_req_code", bundle);
            this.fragment.dismiss();
        }
        return false;
    }
}
