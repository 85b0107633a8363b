package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The holder of a Hilt fragment's component. Hilt's FragmentComponentManager builds it from the
 * activity's component, which this app's activities don't have (no Hilt code generation runs), so
 * the fragment's component is built here on what the application's component hands out.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
                    component = new AppFragmentComponent(fragment.requireContext().getApplicationContext());
                }
            }
        }
        return component;
    }

    /** The activity behind a fragment's (wrapped) context. */
    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
