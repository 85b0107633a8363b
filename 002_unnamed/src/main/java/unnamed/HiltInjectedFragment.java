/*
 * Fragment base that wires Hilt in by wrapping the host context and layout inflater in a
 * FragmentContextWrapper and lazily building one ComponentManager. getContext and both onAttach
 * overloads go through ensureContext, so the wrapper exists from the first attach. Both onAttach
 * paths share injectionDone, so only the first of them does the injection step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public abstract class HiltInjectedFragment extends BaseFragment2 implements ObjectCallback {
    public FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // With no base context, null is returned, unless the fix was disabled, in which case the
        // wrapper made earlier keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once; the fix check is read from the same base context and never rechecked.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a FragmentContextWrapper tied to this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the unlocked read is the fast path, and
        // the locked recheck stops two threads from each creating a manager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails only on a reattach whose existing wrapper belongs to a different activity; the
        // first attach has no wrapper and passes.
        if (fragmentContextWrapper != null && ComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Checks.check(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Only casts and a null check; no members are assigned here.
            DetailsFragmentInjector injector = (DetailsFragmentInjector) generatedComponent();
            // The casts throw ClassCastException unless this fragment is a DetailsFragmentRx and
            // the component a DetailsFragmentInjector.
            DetailsFragmentRx fragment = (DetailsFragmentRx) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            DetailsFragmentInjector injector = (DetailsFragmentInjector) generatedComponent();
            DetailsFragmentRx fragment = (DetailsFragmentRx) this;
            injector.getClass();
        }
    }
}
