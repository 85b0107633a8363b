/*
 * Handles the continue button on the getting-started screen by marking the click on the activity
 * and then moving it forward.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedContinueListener implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedContinueListener(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GettingStartedActivity gettingStartedActivity = this.activity;
        // Set before proceed() is called, so the flag is already true while proceed() runs.
        gettingStartedActivity.continueClicked = true;
        gettingStartedActivity.proceed();
    }
}
