/*
 * Records the weekday picked in the monthly recurrence dropdown on the fragment and reports the
 * option change.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class MonthlyWeekdayItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public MonthlyWeekdayItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.monthlyWeekdayDropdown.requestLayout();
        fragment.onOptionChanged(fragment.getActivity());
        // The position maps to a DayOFWeek by index, so the dropdown must list days in the enum's
        // order; a position past its last value throws.
        fragment.monthlyDayOfWeek = EventRecurrenceFragment.DayOFWeek.values()[position];
    }
}
