/*
 * Applies the week chosen in the monthly recurrence dropdown. Position 0 selects absolute monthly
 * mode and any other position relative mode, and the chosen week is stored on the fragment.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class MonthlyWeekItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public MonthlyWeekItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.monthlyWeekDropdown.requestLayout();
        // Dropdown order must match WeekNumberForMonthly, and a position past its values throws.
        // Since values()[p].ordinal() equals p, both branches pass the position: position 2 stores
        // the third value and calls applyMonthlyMode(RELATIVE, 2).
        fragment.monthlyWeekNumber = EventRecurrenceFragment.WeekNumberForMonthly.values()[position];
        fragment.onOptionChanged(fragment.getActivity());
        if (position == 0) {
            fragment.monthlyMode = EventRecurrenceFragment.MonthlyMode.ABSOLUTE;
            fragment.applyMonthlyMode(fragment.monthlyMode, fragment.monthlyWeekNumber.ordinal());
        } else {
            fragment.monthlyMode = EventRecurrenceFragment.MonthlyMode.RELATIVE;
            fragment.applyMonthlyMode(fragment.monthlyMode, position);
        }
    }
}
