package unnamed;

import android.view.View;

/**
 * Reads the picker's v() and w() values on a click and passes them to onTimeSet as hour and
 * minute, in that order.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final ContactsFragment.TimeListener listener;
    public final com.google.android.material.timepicker.c timePicker;
    public TimePickerClickListener(ContactsFragment.TimeListener listener, com.google.android.material.timepicker.c timePicker) {

        this.listener = listener;
        this.timePicker = timePicker;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.timepicker.c timePicker = this.timePicker;
        int hour = timePicker.v();
        int minute = timePicker.w();
        listener.onTimeSet(hour, minute);
    }
}
