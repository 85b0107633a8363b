package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's screens that show either in place or as a dialog over the current one.
 */
public class BaseFragment extends DialogFragment {

    /** Shown as a dialog, the screen fills the window, its own toolbar on top. */
    public final void setupToolbar() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
