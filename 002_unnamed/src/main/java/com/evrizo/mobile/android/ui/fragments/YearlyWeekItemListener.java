/*
 * Records the week number picked in the yearly recurrence dropdown and reports the option change
 * with the fragment's activity.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class YearlyWeekItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public YearlyWeekItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.yearlyWeekDropdown.requestLayout();
        // The position indexes WeekNumberForYearly directly, so the dropdown items must follow the
        // enum order.
        fragment.yearlyWeekNumber = EventRecurrenceFragment.WeekNumberForYearly.values()[position];
        fragment.onOptionChanged(fragment.getActivity());
    }
}
