/*
 * Shows EventRecurrenceFragment as a dialog over a plain AppCompatActivity, with an empty Event
 * passed as its "event_object" argument. It then drives its end-type button and period dropdown
 * through the fragment's binding and checks the end type and the layout shown for the chosen
 * period.
 */
package com.evrizo.mobile.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.rx.services.events.model.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Period positions are fed straight to the dropdown's item listener, with a null parent and view,
 * so only the position and id reach the fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class EventRecurrenceFragmentTest {

    /**
     * Idles after show, so the dialog's views and binding exist before a test touches them.
     */
    private static EventRecurrenceFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventRecurrenceFragment fragment = new EventRecurrenceFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("event_object", new Event());
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "recurrence");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Picking another period drops the end rule back to never; picking the same one keeps it. */
    @Test
    public void periodChangeResetsEndType() {
        EventRecurrenceFragment fragment = open();
        fragment.binding.endByDate.performClick();
        // Position 0 is expected to match the period the new Event starts with, since BY_DATE
        // survives it.
        fragment.binding.periodDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(EventRecurrenceFragment.EndType.BY_DATE, fragment.endType);
        // Position 3 is taken as the yearly period, as the check on yearlyLayout below shows.
        fragment.binding.periodDropdown.getOnItemClickListener().onItemClick(null, null, 3, 3);
        assertEquals(EventRecurrenceFragment.EndType.NEVER, fragment.endType);
        assertEquals(View.VISIBLE, fragment.binding.yearlyLayout.getVisibility());
    }
}
