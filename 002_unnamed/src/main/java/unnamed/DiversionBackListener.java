package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** The back arrow of a dialog screen's toolbar: closes the dialog. */
public final class DiversionBackListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int kind;

    public DiversionBackListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
