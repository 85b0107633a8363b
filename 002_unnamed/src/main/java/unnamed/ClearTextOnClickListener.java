/*
 * Click handler that empties the text of the given activity's input field.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class ClearTextOnClickListener implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public ClearTextOnClickListener(GettingStartedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GettingStartedActivity activity = this.activity;
        // The binding chain is read on each click, not in the constructor, so it must be set
        // before the first click.
        activity.binding.contentBinding.inputField.setText("");
    }
}
