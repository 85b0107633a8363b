/*
 * Base fragment that wires dependency injection into the fragment's lifecycle. On attach it wraps
 * the host context in a FragmentContextWrapper, lazily builds a ComponentManager under a lock, and
 * uses the injected flag so the injection block runs once. getContext and onGetLayoutInflater hand
 * out the wrapped context, so code reading the context or inflating views gets the wrapper instead
 * of the raw host. The view-model factory is also routed through HiltViewModelFactories with the
 * default factory as fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

public abstract class HiltFragment extends BaseFragment2 implements ObjectCallback {
    public FragmentContextWrapper componentContext;
    /**
     * volatile so the unlocked first null check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix flag was set during injection;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        FragmentContextWrapper context = this.componentContext;
        boolean sameContext = true;
        // On a first attach the wrapper is still null, so sameContext stays true; on a later
        // attach the wrapped context is unwrapped and must be the same activity.
        if (context != null && ComponentManager.unwrap(context) != activity) {
            sameContext = false;
        }
        Checks.checkContext(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        injectIfNeeded();
        // Both onAttach overloads run this block; the flag limits it to the first call, whichever
        // overload runs first.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            // Fails if this fragment is not a ContactsListFragmentRx
            ContactsListFragmentRx fragment = (ContactsListFragmentRx) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated through it see the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Created once; the fix flag is read from the same base context at that moment and not
            // updated on later attaches.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            // Fails if this fragment is not a ContactsListFragmentRx
            ContactsListFragmentRx fragment = (ContactsListFragmentRx) this;
            component.getClass();
        }
    }
}
