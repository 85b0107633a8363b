/*
 * Handles a picked date for the event form. The picked UTC millis are split into year, month and
 * day, written onto a copy of the stored calendar and handed to the view model. The view model's
 * dates are then formatted into the bound event, the form is refreshed, an input bounces and the
 * callback is told.
 */
package unnamed;

import com.evrizo.mobile.android.AppUtils;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateSelectedListener implements SelectionListener {
    public final CreateEventViewModel viewModel;
    public final Calendar calendar;
    public final boolean isStartDate;

    @Override
    public void onDateSelected(Object obj) {
        Long l = (Long) obj;
        CreateEventViewModel createEventViewModel = this.viewModel;
        // Fields are read in UTC; read in a zone behind UTC, a midnight-UTC value would fall on
        // the previous day.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.setTimeInMillis(l);
        int year = instance.get(1);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so
        // March logs as 2.
        int month = instance.get(2);
        int day = instance.get(5);
        StringBuilder buildIndexedString = MultiFunction.buildIndexedString("Selected Date is : Year: ", year, " Month: ", month, " Day: ");
        buildIndexedString.append(day);
        AppLogger.log(3, "CreateEventViewModel", buildIndexedString.toString());
        // This calendar uses the default zone and starts from the stored calendar's time, so only
        // the date fields change and the hour and minute stay.
        Calendar instance2 = Calendar.getInstance();
        Calendar calendar = this.calendar;
        instance2.setTime(calendar.getTime());
        instance2.set(1, year);
        instance2.set(2, month);
        instance2.set(5, day);
        boolean isStart = this.isStartDate;
        createEventViewModel.applyDate(calendar, instance2, isStart, true);
        CreateEventBinding binding = createEventViewModel.binding;

        // Picking the start rewrites both the start and end times from the view model; picking the
        // end rewrites only the end time.
        if (isStart) {
            binding.event.setStartTime(AppUtils.formatUtcIso(createEventViewModel.startDate.getTime()));
            createEventViewModel.binding.event.setEndTime(AppUtils.formatUtcIso(createEventViewModel.endDate.getTime()));
        } else {
            binding.event.setEndTime(AppUtils.formatUtcIso(createEventViewModel.endDate.getTime()));
        }
        createEventViewModel.refreshDates();
        // Bounces the start input after a start pick and the description input after an end pick.
        BounceAnimatorFactory.createBounceAnimator(isStart ? createEventViewModel.binding.startInput : createEventViewModel.binding.descriptionInput).start();
        EventFormCallback eventFragment = createEventViewModel.callback;
        if (eventFragment != null) {
            eventFragment.onDateChanged();
        }
    }

    public DateSelectedListener(CreateEventViewModel viewModel, Calendar calendar, boolean isStart) {
        this.viewModel = viewModel;
        this.calendar = calendar;
        isStartDate = isStart;
    }
}
