/*
 * Stores the month picked in the absolute yearly dropdown and rebuilds the day choices for it.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class YearlyMonthItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public YearlyMonthItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.yearlyMonthDropdown.requestLayout();
        fragment.month = EventRecurrenceFragment.Month.values()[position];
        // The day options are rebuilt before onOptionChanged, so the change is reported with them
        // already updated; the position must index Month in enum order.
        fragment.updateDayOptions();
        fragment.onOptionChanged(fragment.getActivity());
    }
}
