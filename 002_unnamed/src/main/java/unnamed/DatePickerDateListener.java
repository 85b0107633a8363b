/*
 * Converts a date picker's positive-button selection, given in epoch milliseconds, into year,
 * month and day, and passes them to the contacts date callback.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

public final class DatePickerDateListener implements MaterialPickerOnPositiveButtonClickListener {

    public final ContactsFragment.DateCallback callback;

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // The picker's selection is read in UTC so that the local offset cannot move the result to
        // the previous or next day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(((Long) selection).longValue());
        int year = calendar.get(1);
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so January
        // arrives as 0.
        int month = calendar.get(2);
        int day = calendar.get(5);
        this.callback.onDateSet(year, month, day);
    }

    public DatePickerDateListener(ContactsFragment.DateCallback callback) {
        this.callback = callback;
    }
}
