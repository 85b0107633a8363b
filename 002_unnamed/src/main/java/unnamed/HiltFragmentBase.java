/*
 * Base fragment that creates its component manager lazily and wraps the host context in a
 * FragmentScopedContext, which getContext returns. Both onAttach overloads build that wrapper once
 * and fetch the generated component once, guarded by injectedOnce. The Activity overload also
 * requires any earlier wrapper to belong to the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends BaseFragment implements ObjectCallback {
    public FragmentScopedContext componentContext;
    public boolean disableGetContextFix = false;
    public final Object lock = new Object();
    public volatile ComponentManager componentManager = null;
    public boolean injectedOnce = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, and the second null check under
        // lock ensures concurrent first calls create only one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Once the wrapper exists, later calls return the same object, because
        // initializeComponentContext then does nothing.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentScopedContext(super.getContext(), this);
            this.disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentScopedContext contextWrapper = this.componentContext;
        // Fails when onAttach arrives with a different activity from the one behind an existing
        // wrapper; when no wrapper exists yet, the check passes.
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
        // The casts throw ClassCastException unless the component is an InjectorComponent and this
        // fragment is an InjectedFragment; getClass() only checks the component for null.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            InjectorComponent injector = (InjectorComponent) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater instead of reusing componentContext.
        return layoutInflater.cloneInContext(new FragmentScopedContext(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            InjectorComponent injector = (InjectorComponent) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }
}
