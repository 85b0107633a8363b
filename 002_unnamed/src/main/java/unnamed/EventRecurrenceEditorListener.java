/*
 * Reacts to the keyboard's done action on the recurrence field of an EventRecurrenceFragment: it
 * drops focus and rewrites the field with a formatted copy of the typed text.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

public final class EventRecurrenceEditorListener implements TextView.OnEditorActionListener {
    public final EventRecurrenceFragment fragment;

    public EventRecurrenceEditorListener(EventRecurrenceFragment eventRecurrenceFragment) {
        this.fragment = eventRecurrenceFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            EventRecurrenceFragment eventRecurrenceFragment = this.fragment;
            ((View) eventRecurrenceFragment.binding.recurrenceInput).clearFocus();
            TextView textView2 = eventRecurrenceFragment.binding.recurrenceInput;
            TextFormatter textFormatter = eventRecurrenceFragment.textFormatter;
            // The text is read from the view that fired the action, then formatted and written
            // into the fragment's recurrence input.
            String obj = textView.getText().toString();
            textFormatter.getClass();
            textView2.setText(TextFormatter.format(obj));
            // Returns false even after handling, so the action is not reported as consumed.
            return false;
        }
        return false;
    }
}
