/*
 * Clears the getting-started form's text input when the attached view is clicked, by writing an
 * empty string through the activity's view binding; the activity reference is held for as long as
 * the listener lives.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class GettingStartedClickListener4 implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public GettingStartedClickListener4(GettingStartedActivity gettingStartedActivity) {
        this.activity = gettingStartedActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.form.input.setText("");
    }
}
