/*
 * Records the weekday picked in the yearly recurrence dropdown as a DayOFWeek and reports the
 * change.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class YearlyWeekdayItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public YearlyWeekdayItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.yearlyWeekdayDropdown.requestLayout();
        // Uses the same DayOFWeek enum as the monthly weekday list; positions map by index, so a
        // position beyond its values throws.
        fragment.yearlyDayOfWeek = EventRecurrenceFragment.DayOFWeek.values()[position];
        fragment.onOptionChanged(fragment.getActivity());
    }
}
