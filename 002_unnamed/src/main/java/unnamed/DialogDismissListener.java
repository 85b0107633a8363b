package unnamed;

import android.view.View;

import androidx.fragment.app.d;

public final class DialogDismissListener implements View.OnClickListener {

    public final CallerIdSelectionFragment fragment;

    public DialogDismissListener(CallerIdSelectionFragment callerIdSelectionFragment) {
        this.fragment = callerIdSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        ((d) fragment).q(false, false);
    }
}
