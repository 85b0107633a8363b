/*
 * Click handler that clears the edit field in the held activity's view binding, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class ClearTextListener implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public ClearTextListener(GettingStartedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.editText.setText("");
    }
}
