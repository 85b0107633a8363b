/*
 * Copies the hour and minute chosen in a Material time picker into the end time of the
 * SetPresenceEndTimeFragment held in a MultiTypeCallback's payload. It then shows the new time and
 * animates that label.
 */
package unnamed;

import android.text.format.DateFormat;
import android.view.View;

import java.util.Calendar;

public final class TimePickerClickListener2 implements View.OnClickListener {
    public final MultiTypeCallback holder;
    public final com.google.android.material.timepicker.c picker;

    public TimePickerClickListener2(MultiTypeCallback multiTypeCallback, com.google.android.material.timepicker.c cVar) {
        this.holder = multiTypeCallback;
        this.picker = cVar;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.timepicker.c picker = this.picker;
        int hour = picker.v();
        int minute = picker.w();
        SetPresenceEndTimeFragment fragment = (SetPresenceEndTimeFragment) this.holder.payload;
        // With no end time yet, one is created from the current date and time, so the date stays
        // today. For example, picking 14:30 at 09:05 gives today at 14:30:00, with milliseconds
        // kept from the moment of creation.
        if (fragment.endTime == null) {
            fragment.endTime = Calendar.getInstance();
        }
        fragment.endTime.set(Calendar.HOUR_OF_DAY, hour);
        fragment.endTime.set(Calendar.MINUTE, minute);
        fragment.endTime.set(Calendar.SECOND, 0);
        // The label uses the 12- or 24-hour time format that DateFormat returns for the fragment's
        // activity.
        fragment.endTimeText.setText(DateFormat.getTimeFormat(fragment.getActivity()).format(fragment.endTime.getTime()));
        ViewAnimations.on(fragment.endTimeText).start();
    }
}
