package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Any click, from any view, dismisses the fragment as a DialogFragment.
 */
public final class DialogFragmentClickListener implements View.OnClickListener {

    public final ShortcutEditFragment fragment;
    public DialogFragmentClickListener(ShortcutEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((DialogFragment) this.fragment).dismiss();
    }
}
