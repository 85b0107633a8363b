/*
 * Acts as a Hilt-style base for ChatViewFragment. It wraps the fragment's context in a
 * component-aware ContextWrapper, lazily builds a ComponentManager and injects the fragment once
 * on the first attach. Both onAttach overloads call initContextWrapper before injecting.
 * getContext, the view model factory and the layout inflater all go through Hilt's
 * FragmentComponentManager or DefaultViewModelFactories, so dependencies resolve through the
 * fragment component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.evrizo.mobile.android.ui.chat.ChatViewFragment;

public abstract class HiltChatViewFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Set from ContextFixChecker when the wrapper is first built; when true, getContext builds and
     * returns the wrapper even without a base context.
     */
    public boolean contextFixDisabled = false;

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context this returns null unless contextFixDisabled is set, in which case
        // the wrapper path below still runs.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper and contextFixDisabled are computed only once, so later calls keep the first
        // base context even if super.getContext() changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = ContextFixChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected view models can be created, with the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        // lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager; the volatile field makes the finished manager visible to
                // other threads.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag keeps injection to a single run, even if both onAttach overloads are called for
        // one attach.
        if (!injected) {
            injected = true;
            ((ChatViewFragment_GeneratedInjector) generatedComponent())
                    .injectChatViewFragment((ChatViewFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, meaning the fragment was
        // attached again to another activity after being retained.
        Preconditions.checkArgument(
                contextWrapper == null
                        || ComponentManager.unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                new Object[0]);

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ChatViewFragment_GeneratedInjector) generatedComponent())
                    .injectChatViewFragment((ChatViewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater around a component-aware wrapper, so views inflated for this
        // fragment see the Hilt fragment context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
