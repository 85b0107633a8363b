/*
 * Converts one event of the events service into a list row. It parses the UTC start and end,
 * formats them as short times and copies the ids, title, notes, organiser and binder id. Recurring
 * events also get a recurrence description, and participant names are joined into one line.
 * EventLoadObserver drops the null this returns for unusable events.
 */
package unnamed;

import android.text.TextUtils;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.EventParticipant;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;
import com.evrizo.mobile.android.ui.adapter.EventView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Builds the row of the events list from an event of the events service. */
public final class EventMapper {
    private EventMapper() {
    }

    /** Null for an event without a start time, which no row can place. */
    public static EventView toEventView(Event event) {
        if (event == null || TextUtils.isEmpty(event.getStart())) {
            return null;
        }
        EventView view = new EventView();
        Date start = AppUtils.parseUtcTimestamp(event.getStart());
        // A missing end falls back to the start, so such an event shows the same time on both
        // sides of the range.
        Date end = TextUtils.isEmpty(event.getEnd()) ? start : AppUtils.parseUtcTimestamp(event.getEnd());
        // The time format follows the device's default locale and time zone, not UTC.
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        view.setEventObject(event);
        view.setEventId(event.getEventId());
        view.setTitle(event.getTitle());
        view.setNotes(event.getDescription());
        view.setStartDate(start);
        view.setEndDate(end);
        view.setDisplayStartTime(time.format(start));
        view.setDisplayEndTime(time.format(end));
        view.setFormattedTime(time.format(start) + " - " + time.format(end));
        view.setOrganiser(event.getOrganiser());
        view.setOrganiserId(event.getOrganiserId());
        view.setMoxtraBinderId(event.getBinderId());
        view.setRecurringType(event.getRecurringType());
        // Non-recurring events never get a recurrence description, so that field stays unset.
        if (event.getRecurringType() != RecurringType.NONE) {
            view.setFormattedRecurringType(EventFragment.describeRecurrence(EvrizoApplication.Companion.getInstance(), event));
        }
        List<String> names = new ArrayList<>();
        // A null participant list leaves names empty, and the joined text is then the empty
        // string.
        if (event.getParticipants() != null) {
            for (EventParticipant participant : event.getParticipants()) {
                names.add(participant.getDisplayName());
            }
        }
        // For example, participants named Ann and Bo give "Ann, Bo".
        view.setFormattedParticipants(TextUtils.join(", ", names));
        return view;
    }
}
