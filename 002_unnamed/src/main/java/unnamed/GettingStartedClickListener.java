/*
 * Forwards every click to GettingStartedActivity.onGetStartedClicked with the activity given at
 * construction; which view was clicked is ignored.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedClickListener implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedClickListener(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    @Override
    public final void onClick(View view) {
        GettingStartedActivity.onGetStartedClicked(this.activity);
    }
}
