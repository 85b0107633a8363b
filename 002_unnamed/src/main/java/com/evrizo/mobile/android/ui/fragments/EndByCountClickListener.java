/*
 * Click handler that sets the recurrence end rule to a fixed number of occurrences, redraws the
 * end-type views, then reports the change using the fragment's current activity.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;

public final class EndByCountClickListener implements View.OnClickListener {
    public final EventRecurrenceFragment fragment;

    public EndByCountClickListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.endType = EventRecurrenceFragment.EndType.BY_COUNT;
        fragment.updateEndTypeViews();
        fragment.onOptionChanged(fragment.getActivity());
    }
}
