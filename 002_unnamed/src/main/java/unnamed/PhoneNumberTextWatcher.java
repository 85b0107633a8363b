/*
 * Keeps the phone number field prefixed with "+" and tells the activity after each real change.
 * lastText records the text last seen, so a callback whose text has not changed does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final GettingStartedActivity activity;
    /**
     * Starts empty, so the first non-empty text always counts as a change.
     */
    public String lastText;

    public PhoneNumberTextWatcher(GettingStartedActivity activity) {
        this.activity = activity;
        this.lastText = "";
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally empty
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Intentionally empty
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String currentText = editable.toString();
        String lastTextValue = this.lastText;
        // If this watcher observes phoneNumberInput, then after typing "4" the setText below
        // re-enters with "+4". That differs from lastText "4", so the nested call also runs
        // onPhoneNumberChanged before the outer call does.
        if (!TextUtils.equals(currentText, lastTextValue)) {
            this.lastText = currentText;
            GettingStartedActivity activity = this.activity;
            // Phone numbers are always shown with a leading "+"
            if (editable.length() > 0 && !editable.toString().startsWith("+")) {
                StringBuilder builder = new StringBuilder();
                builder.append("+");
                builder.append(editable);
                activity.binding.phoneNumberInput.setText(builder.toString());
                EditText editText = activity.binding.phoneNumberInput;
                // Puts the cursor after the last character, so typing continues at the end after
                // the text is replaced.
                editText.setSelection(editText.getText().length());
            }
            int i = GettingStartedActivity.stateCode;
            activity.onPhoneNumberChanged();
        }
    }
}
