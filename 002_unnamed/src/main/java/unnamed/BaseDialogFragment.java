package unnamed;

import androidx.fragment.app.DialogFragment;

/** The base of the app's dialogs that bring their own layout and toolbar. */
public class BaseDialogFragment extends DialogFragment {
}
