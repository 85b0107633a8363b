/*
 * When an edit field loses focus, RecurrenceFormatter formats its text and the result is written
 * to the fragment's recurrence text view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

public final class EventFocusListener implements View.OnFocusChangeListener {
    public final EventRecurrenceFragment fragment;

    public EventFocusListener(EventRecurrenceFragment eventRecurrenceFragment) {
        this.fragment = eventRecurrenceFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus does nothing.
        if (z) {
            return;
        }
        // Views other than TextInputEditText are formatted as an empty string.
        String obj = view instanceof TextInputEditText ? ((TextInputEditText) view).getText().toString() : "";
        EventRecurrenceFragment eventRecurrenceFragment = this.fragment;
        eventRecurrenceFragment.binding.recurrenceText.setText(RecurrenceFormatter.format(obj));
    }
}
