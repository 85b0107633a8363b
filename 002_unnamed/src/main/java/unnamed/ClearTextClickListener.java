/*
 * Dialog button handler that empties the getting-started screen's input field when clicked,
 * reaching the text view through the binding of the activity it was given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class ClearTextClickListener implements DialogInterface.OnClickListener {

    public final GettingStartedActivity activity;

    public ClearTextClickListener(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.binding.content.input.setText("");
    }
}
