/*
 * Applies the period picked in the recurrence dropdown, then redraws the interval, period-specific
 * and summary views.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class RecurrencePeriodItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public RecurrencePeriodItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment.Period selected = EventRecurrenceFragment.Period.values()[position];
        EventRecurrenceFragment fragment = this.fragment;
        // Only a real change of period resets the end rule to NEVER; picking the same period again
        // keeps it, and the redraws below run either way. The position indexes Period values, so
        // the list must follow the enum order.
        if (fragment.period != selected) {
            fragment.period = selected;
            fragment.endType = EventRecurrenceFragment.EndType.NEVER;
            fragment.updateEndTypeViews();
        }

        fragment.binding.periodDropdown.requestLayout();
        fragment.updateIntervalViews();
        fragment.updatePeriodViews();
        fragment.updateSummary();
    }
}
