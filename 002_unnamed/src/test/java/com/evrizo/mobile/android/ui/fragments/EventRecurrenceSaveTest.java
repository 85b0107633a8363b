package com.evrizo.mobile.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Saving the recurrence editor hands the event with its rule back to the event form. */
@RunWith(RobolectricTestRunner.class)
public class EventRecurrenceSaveTest {
    @Test
    public void saveWritesWeeklyRuleIntoEvent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventRecurrenceFragment fragment = new EventRecurrenceFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("event_object", new Event());
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "recurrence");
        shadowOf(Looper.getMainLooper()).idle();
        final Event[] result = new Event[1];
        activity.getSupportFragmentManager().setFragmentResultListener("repeat_req_code", activity,
                (key, bundle) -> result[0] = bundle.getParcelable("event_object"));

        fragment.binding.periodDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        fragment.binding.mondayCheckBox.setChecked(true);
        fragment.binding.fridayCheckBox.setChecked(true);
        fragment.binding.endByCount.performClick();
        fragment.binding.endCountInput.setText("4");
        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.recurrence_save, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RecurringType.WEEKLY, result[0].getRecurringType());
        assertEquals(Arrays.asList("MO", "FR"), result[0].getDaysOfWeek());
        assertEquals(Integer.valueOf(4), result[0].getOccurrences());
    }
}
