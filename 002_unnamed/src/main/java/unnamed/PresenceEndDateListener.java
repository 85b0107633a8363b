/*
 * Applies a picked date to the presence settings screen. The UTC epoch selection is split into
 * year, month and day, written into the fragment's expiry calendar, and shown in the date text
 * with a bounce animation. The fragment's expiryCalendar and dateText fields are the shared state
 * it updates.
 */
package unnamed;

import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

public final class PresenceEndDateListener implements MaterialPickerOnPositiveButtonClickListener<Long> {

    public final PresenceSettingsFragment holder;

    @Override
    public final void onPositiveButtonClick(Long selection) {
        // UTC matches the picker's midnight-based selection, so the picked day does not shift in
        // the local time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(selection.longValue());
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        PresenceSettingsFragment fragment = this.holder;
        // The logged month is zero-based, so January appears as 0.
        AppLogger.log(3, "SetPresenceEndTimeFragment", "Selected Date is : Year: " + year + " Month: " + month + " Day: " + day);
        // A new calendar starts at the current local time; set(year, month, day) below replaces
        // only the date and keeps any hour and minute already there.
        if (fragment.expiryCalendar == null) {
            fragment.expiryCalendar = Calendar.getInstance();
        }
        // The zero-based month from Calendar.MONTH goes straight back into set, so no offset is
        // needed.
        fragment.expiryCalendar.set(year, month, day);
        // The label is the short weekday name, a comma, then the activity's medium date format of
        // the same moment.
        fragment.dateText.setText(DateFormat.format("EEE", fragment.expiryCalendar.getTime()).toString() + ", " + DateFormat.getMediumDateFormat(((Fragment) fragment).getActivity()).format(fragment.expiryCalendar.getTime()));
        ViewBounce.create(fragment.dateText).start();
    }

    public PresenceEndDateListener(PresenceSettingsFragment multiTypeCallback) {
        this.holder = multiTypeCallback;
    }
}
