/*
 * Dialog click listener that, whatever button or index is clicked, calls the activity's static
 * onDialogChoice with false.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedDialogClickListener implements DialogInterface.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedDialogClickListener(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GettingStartedActivity.onDialogChoice(this.activity, false);
    }
}
