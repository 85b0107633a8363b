/*
 * Prepares and shows the parent fragment's time zone picker when clicked. It builds arguments
 * holding the current time in the parent's zone, that zone's id and a search hint string. It then
 * gives the picker the parent's callback and shows it under a fixed tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Time zone picker dialog click listener
 */
public final class TimeZonePickerClickListener implements View.OnClickListener {
    public final ContactsFragment parent;

    public TimeZonePickerClickListener(ContactsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        // TimeZone.getTimeZone returns GMT for an id it does not know, so the zone id passed on
        // may differ from timeZoneId.
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(parent.timeZoneId));

        b.putLong("bundle_event_start_time", calendar.getTimeInMillis());
        b.putString("bundle_event_time_zone", calendar.getTimeZone().getID());
        b.putString("searchBoxHint", parent.getResources().getString(2131952958));
        ((Fragment) parent.timeZonePicker).setArguments(b);
        // The callback is wired in before the dialog is shown, so the picker can report a
        // selection as soon as it appears.
        parent.timeZonePicker.callback = parent.timeZoneCallback;
        ((d) parent.timeZonePicker).u(parent.getParentFragmentManager(), "timeZonePickerDialogFragment");
    }
}
