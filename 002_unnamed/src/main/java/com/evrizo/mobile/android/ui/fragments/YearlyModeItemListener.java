/*
 * Switches yearly recurrence between absolute mode at position 0 and relative mode at any other
 * position, and carries the current month over into the month dropdown of the chosen mode.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class YearlyModeItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public YearlyModeItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.yearlyModeDropdown.requestLayout();
        fragment.onOptionChanged(fragment.getActivity());
        if (position == 0) {
            fragment.yearlyMode = EventRecurrenceFragment.YearlyMode.ABSOLUTE;
            fragment.applyYearlyMode(fragment.yearlyMode);
            // setText with false sets the text without filtering the dropdown; the item at
            // month.ordinal() is shown, so each month adapter must list months in Month enum
            // order, e.g. the fourth month maps to item 3.
            fragment.binding.yearlyMonthDropdown.setText(fragment.binding.yearlyMonthDropdown.getAdapter().getItem(fragment.month.ordinal()).toString(), false);
        } else {
            fragment.yearlyMode = EventRecurrenceFragment.YearlyMode.RELATIVE;
            fragment.applyYearlyMode(fragment.yearlyMode);
            fragment.binding.yearlyRelativeMonthDropdown.setText(fragment.binding.yearlyRelativeMonthDropdown.getAdapter().getItem(fragment.month.ordinal()).toString(), false);
        }
    }
}
