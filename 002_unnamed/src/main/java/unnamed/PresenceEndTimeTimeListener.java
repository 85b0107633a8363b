package unnamed;

import android.text.format.DateFormat;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

/**
 * The end-time dialog's time picker confirmed (written from its caller, PresenceSettingsFragment;
 * the date's counterpart is PresenceEndDateListener): the picked hour and minute go into the
 * dialog's end time, which its time text shows.
 */
public final class PresenceEndTimeTimeListener implements View.OnClickListener {
    public final PresenceSettingsFragment fragment;
    public final MaterialTimePicker picker;

    public PresenceEndTimeTimeListener(PresenceSettingsFragment fragment, MaterialTimePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        if (fragment.expiryCalendar == null) {
            fragment.expiryCalendar = Calendar.getInstance();
        }
        fragment.expiryCalendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
        fragment.expiryCalendar.set(Calendar.MINUTE, picker.getMinute());
        fragment.expiryCalendar.set(Calendar.SECOND, 0);
        fragment.timeText.setText(DateFormat.getTimeFormat(fragment.getActivity()).format(fragment.expiryCalendar.getTime()));
        ViewBounce.create(fragment.timeText).start();
    }
}
