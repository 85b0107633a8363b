/*
 * Click handler that loads the activation help string and shows it through
 * GettingStartedActivity.showHelp.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedClickListener5 implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedClickListener5(GettingStartedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GettingStartedActivity activity = this.activity;
        String string = activity.getString(R.string.activation_help);
        // The screen's help icon is the anchor, not the clicked view, so the help appears in the
        // same place whichever view triggers it.
        GettingStartedActivity.showHelp(activity, activity.binding.helpIcon, string);
    }
}
