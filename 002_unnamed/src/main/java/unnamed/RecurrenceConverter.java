package unnamed;

import com.evrizo.mobile.android.rx.services.events.model.DaysOfWeek;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

import java.util.ArrayList;

/** Turns the weekday chosen in the recurrence editor into the event's list of day codes. */
public final class RecurrenceConverter {
    private RecurrenceConverter() {
    }

    public static ArrayList<String> toDayList(EventRecurrenceFragment.DayOFWeek day) {
        ArrayList<String> days = new ArrayList<>();
        days.add(DaysOfWeek.values()[day.ordinal()].name());
        return days;
    }
}
