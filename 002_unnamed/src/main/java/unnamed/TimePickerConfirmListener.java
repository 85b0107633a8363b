/*
 * On confirm, sets minute and hour on a copy of the calendar's time and passes the original and
 * the copy to the view model's applyTime. It then writes UTC ISO strings of the view model's dates
 * into the event, refreshes the view, bounces the next input field and closes any open dropdown.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.AppUtils;

import java.util.Calendar;

/**
 * Listens for the confirm button in the time picker and applies the time onto the calendar
 */
public final class TimePickerConfirmListener implements View.OnClickListener {

    public final EventEditorViewModel picker;
    public final Calendar calendar;
    public final com.google.android.material.timepicker.c timePicker;
    public final boolean start;

    public TimePickerConfirmListener(EventEditorViewModel picker, Calendar calendar, com.google.android.material.timepicker.c timePicker, boolean start) {
        this.picker = picker;
        this.calendar = calendar;
        this.timePicker = timePicker;
        this.start = start;
    }

    @Override
    public final void onClick(View view) {

        // A separate Calendar keeps the original calendar unchanged, so applyTime receives both
        // the old and the new time.
        Calendar time = Calendar.getInstance();

        time.setTime(this.calendar.getTime());
        // Field 12 is Calendar.MINUTE and 11 is Calendar.HOUR_OF_DAY, so the copy takes w() as its
        // minutes and v() as its hour of day.
        time.set(12, this.timePicker.w());
        time.set(11, this.timePicker.v());

        this.picker.applyTime(this.calendar, time, this.start, false);

        // Editing the start writes both start and end back to the event; editing the end writes
        // only the end.
        if (this.start) {
            this.picker.view.event.setStart(AppUtils.formatUtcIso(this.picker.startDate.getTime()));
            this.picker.view.event.setEnd(AppUtils.formatUtcIso(this.picker.endDate.getTime()));
        } else {
            this.picker.view.event.setEnd(AppUtils.formatUtcIso(this.picker.endDate.getTime()));
        }

        this.picker.refresh();

        // The bounce targets the location field after a start change and the end field after an
        // end change.
        View view2 = this.picker.view.endInput;

        if (this.start)
            view2 = this.picker.view.locationInput;

        BounceAnimatorFactory.createBounceAnimator(view2).start();

        EventFragment fragment = this.picker.fragment;

        if (fragment != null)
            fragment.dismissDropdown();
    }
}
