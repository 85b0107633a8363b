package unnamed;

import android.view.View;

import androidx.fragment.app.d;

/**
 * Any click, from any view, calls q(false, false) on the fragment through its d type.
 */
public final class DialogFragmentClickListener implements View.OnClickListener {

    public final ShortcutEditFragment fragment;
    public DialogFragmentClickListener(ShortcutEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((d) this.fragment).q(false, false);
    }
}
