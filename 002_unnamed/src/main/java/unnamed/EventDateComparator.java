/*
 * Orders event views by start time, earliest first, comparing the start dates' long time values
 * with Long.compare, which avoids the overflow that subtracting them could cause.
 */
package unnamed;

import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.Comparator;

public final class EventDateComparator implements Comparator<EventView> {
    @Override // java.util.Comparator
    public final int compare(EventView e1, EventView e2) {
        return Long.compare(e1.getStartDate().getTime(), e2.getStartDate().getTime());
    }
}
