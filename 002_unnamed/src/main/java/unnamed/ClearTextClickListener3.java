/*
 * Click listener that empties the input field of the form on the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class ClearTextClickListener3 implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public ClearTextClickListener3(GettingStartedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GettingStartedActivity gettingStartedActivity = this.activity;
        // The field is given an empty string, so it stays on screen with no text.
        gettingStartedActivity.binding.formLayout.inputField.setText("");
    }
}
