package unnamed;

import android.content.Context;

/**
 * Hilt's FragmentGetContextFix flag: whether a detached Hilt fragment's getContext() still hands
 * out its wrapper. Hilt reads the values bound with @DisableFragmentGetContextFix from the
 * activity's component, which this app's activities don't have; the app binds no such value, and
 * with none bound the fix stays on, as in Hilt.
 */
public final class ContextFixChecker {
    private ContextFixChecker() {
    }

    public static boolean isFixDisabled(Context context) {
        return false;
    }
}
