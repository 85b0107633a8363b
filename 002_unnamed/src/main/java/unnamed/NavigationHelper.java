package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import com.google.android.material.transition.MaterialSharedAxis;

/** The transitions and options of a forward navigation from a screen to its detail. */
public final class NavigationHelper {
    /** The leaving screen slides out along X and back in on return. */
    public static void attach(Fragment fragment) {
        fragment.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        fragment.setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    /** The detail screen slides in along X and back out on return. */
    public static void install(Fragment fragment) {
        fragment.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        fragment.setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    /** A detail opens on top of its screen once: a repeated tap doesn't stack it twice. */
    public static NavOptions getNavOptions() {
        return new NavOptions.Builder().setLaunchSingleTop(true).build();
    }
}
