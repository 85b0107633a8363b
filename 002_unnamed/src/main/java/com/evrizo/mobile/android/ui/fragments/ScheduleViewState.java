/*
 * Holds the state of one presence schedule view, shared between its fragment and
 * PresenceListCallback: the container and context used to build rows, the sorted presences, their
 * per-day grouping and a cached entry sorter.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.Context;
import android.widget.LinearLayout;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.presence.PresenceEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

public final class ScheduleViewState {
    // Orders presences by their parsed start date
    public static final class PresenceOrderComparator implements Comparator {
        @Override
        public final int compare(Object lhs, Object rhs)
        {
            final PresenceEvent p1 = (PresenceEvent) lhs;
            final PresenceEvent p2 = (PresenceEvent) rhs;
            // Presences are compared by start date converted through parseUtcTimestamp, so earlier
            // starts sort first.
            return AppUtils.parseUtcTimestamp(p1.getStartDate()).compareTo(AppUtils.parseUtcTimestamp(p2.getStartDate()));
        }
    }
    /**
     * Layout that must hold the presenceDetails, not_available_message and not_assigned_message
     * views used by the callback.
     */
    public LinearLayout container;
    public String title;
    public ArrayList<PresenceEvent> presences;
    /**
     * Map from day key to that day's list of DayEntry, as built by PresenceDayMapper.
     */
    public TreeMap groupedPresences;
    public SchedulePresenceFragment.PresenceSorter valueSorter;
    public Context context;
}
