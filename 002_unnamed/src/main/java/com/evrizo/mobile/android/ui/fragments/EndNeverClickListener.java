/*
 * Click handler that makes the recurrence open-ended, redraws the end-type views, then reports the
 * change using the fragment's current activity.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;

public final class EndNeverClickListener implements View.OnClickListener {
    public final EventRecurrenceFragment fragment;

    public EndNeverClickListener(EventRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EventRecurrenceFragment fragment = this.fragment;
        fragment.endType = EventRecurrenceFragment.EndType.NEVER;
        fragment.updateEndTypeViews();
        fragment.onOptionChanged(fragment.getActivity());
    }
}
