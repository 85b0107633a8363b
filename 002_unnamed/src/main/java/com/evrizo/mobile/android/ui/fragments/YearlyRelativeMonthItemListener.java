/*
 * Stores the month picked in the relative yearly dropdown in the same month field that the
 * absolute dropdown uses, then reports the change.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class YearlyRelativeMonthItemListener implements AdapterView.OnItemClickListener {
    public final EventRecurrenceFragment fragment;

    public YearlyRelativeMonthItemListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.binding.yearlyRelativeMonthDropdown.requestLayout();
        // Unlike the absolute month, no day options are rebuilt here; the position must fall
        // within Month's values.
        fragment.month = EventRecurrenceFragment.Month.values()[position];
        fragment.onOptionChanged(fragment.getActivity());
    }
}
