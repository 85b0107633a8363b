/*
 * Click handler that empties the input field in the given GettingStartedActivity's binding
 * whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class ClearTextClickListener2 implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public ClearTextClickListener2(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    public final void onClick(View view) {
        this.activity.binding.input.setText("");
    }
}
