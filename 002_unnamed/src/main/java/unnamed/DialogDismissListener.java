/*
 * Click listener that dismisses the captured CallerIdSelectionFragment each time its view is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final CallerIdSelectionFragment fragment;

    public DialogDismissListener(CallerIdSelectionFragment callerIdSelectionFragment) {
        this.fragment = callerIdSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
