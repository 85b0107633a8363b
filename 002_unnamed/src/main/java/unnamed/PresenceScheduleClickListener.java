/*
 * Dialog button handler that applies a scheduled presence event through its fragment, passing the
 * event's presence id and a start date. The start date is replaced by an empty string when the
 * source equals INTERNAL, ignoring case: source internal gives an empty date, while any other
 * source keeps its start date.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.presence.PresenceEvent;
import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;

import java.util.Locale;

public final class PresenceScheduleClickListener implements DialogInterface.OnClickListener {

    public final SchedulePresenceFragment fragment;

    public final PresenceEvent presence;

    public PresenceScheduleClickListener(SchedulePresenceFragment schedulePresenceFragment, PresenceEvent presenceEvent) {
        this.fragment = schedulePresenceFragment;
        this.presence = presenceEvent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PresenceEvent presenceEvent = this.presence;
        // Locale.ROOT keeps the uppercase comparison from changing under locales with special
        // casing rules.
        String startDate = !presenceEvent.getSource().toUpperCase(Locale.ROOT).equals("INTERNAL") ? presenceEvent.getStartDate() : "";
        this.fragment.applyPresence(presenceEvent.getPresenceId(), startDate);
    }
}
