/*
 * When an input field loses focus, its text is formatted and shown in the fragment's recurrence
 * text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.evrizo.mobile.android.ui.fragments.EventRecurrenceFragment;

public final class RecurrenceFocusListener implements View.OnFocusChangeListener {
	public final EventRecurrenceFragment fragment;

	public RecurrenceFocusListener(EventRecurrenceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			// Gaining focus does nothing. A view that is not a TextInputEditText supplies an empty
			// string, so the label shows the formatted empty text.
			String text2 = v instanceof TextInputEditText ? ((TextInputEditText) v).getText().toString() : "";
			EventRecurrenceFragment fragment = this.fragment;
			TextView textView = fragment.binding.recurrenceText;
			String text = text2.toString();
			textView.setText(TextFormatter.format(text));
		}
	}
}
