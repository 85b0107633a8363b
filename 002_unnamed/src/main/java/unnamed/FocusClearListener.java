/*
 * Writes a placeholder back into the recurrence fragment's text view when an input field loses
 * focus while it is empty or blank.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

public final class FocusClearListener implements View.OnFocusChangeListener {
    public final String placeholderText;
    public final EventRecurrenceFragment fragment;

    public FocusClearListener(EventRecurrenceFragment fragment, String placeholderText) {
        this.fragment = fragment;
        this.placeholderText = placeholderText;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Gaining focus does nothing; only the loss of focus is checked.
        if (!focused) {
            // A view that is not a TextInputEditText counts as empty, so the placeholder is
            // written every time it loses focus.
            String text = view instanceof TextInputEditText ? ((TextInputEditText)view).getText().toString() : "";
            // Trimming makes input of only whitespace, such as three spaces, count as empty.
            if (TextUtils.equals(text.trim(), "")) {
                fragment.binding.textView.setText(placeholderText);
            }
        }
    }
}
