/*
 * Forwards each finished edit of a watched text field to the activity, leaving the before-change
 * and during-change callbacks empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class ActivityTextWatcher implements TextWatcher {
    public final GettingStartedActivity activity;

    public ActivityTextWatcher(GettingStartedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int value = GettingStartedActivity.sState;
        // onInputChanged takes no arguments, so the edited text is not handed over with the call.
        activity.onInputChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
