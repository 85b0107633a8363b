package unnamed;

import androidx.fragment.app.Fragment;

/** The plain base of the app's list and settings fragments. */
public class BaseFragment2 extends Fragment {
}
