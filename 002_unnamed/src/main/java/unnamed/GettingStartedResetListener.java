/*
 * A click listener that resets the setup form of GettingStartedActivity. It unlocks input,
 * re-enables both fields, the code field and their buttons with their icons at full opacity,
 * clears the code, and hides the error text and the progress view.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedResetListener implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedResetListener(GettingStartedActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.inputLocked = false;
        activity.binding.setup.firstField.setEnabled(true);
        activity.binding.setup.firstFieldIcon.setAlpha(1);
        activity.binding.setup.firstFieldButton.setEnabled(true);
        activity.binding.setup.secondField.setEnabled(true);
        activity.binding.setup.secondFieldIcon.setAlpha(1);
        activity.binding.setup.secondFieldButton.setEnabled(true);
        activity.binding.setup.codeField.setEnabled(true);
        activity.binding.setup.codeField.setText("");
        activity.binding.setup.codeFieldIcon.setAlpha(1);
        activity.binding.setup.codeFieldButton.setEnabled(true);
        // Continue is disabled while every input control is enabled, the reverse of the other
        // controls in this reset.
        activity.binding.setup.continueButton.setEnabled(false);
        // 8 is View.GONE, so the error text and the progress view are removed from the layout, not
        // just made invisible.
        activity.binding.setup.errorText.setVisibility(8);
        activity.binding.setup.progressView.setVisibility(8);
    }
}
