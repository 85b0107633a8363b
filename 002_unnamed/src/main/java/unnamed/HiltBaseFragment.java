/*
 * Base class for ProfileViewFragment that wraps the fragment's context, builds a component manager
 * lazily and injects the fragment once on its first attach. Both onAttach overloads call
 * initializeComponent before injecting, and the injected flag keeps onProfileReady from running
 * twice. getContext, the layout inflater and the default ViewModel factory all go through the
 * wrapped context or the Hilt factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evrizo.mobile.android.ui.fragments.ProfileViewFragment;

/**
 * Base fragment for {@link ProfileViewFragment} that wraps its context and injects the fragment once it is
 * attached.
 */
public abstract class HiltBaseFragment extends BaseFragment implements ObjectCallback {
  public FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;

  // Created lazily on first access, guarded by componentLock.
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field is read without the lock, then checked again
    // under componentLock, so racing threads still create exactly one ComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  /** This hook is where we inject the fragment. */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached to an activity other than the one its existing wrapper
    // unwraps to.
    Preconditions.checkState(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.",
            new Object[0]);
    initializeComponent();
    if (!injected) {
      injected = true;
      ((ProfileViewListener) HiltBaseFragment.this.generatedComponent()).onProfileReady((ProfileViewFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // With the fix active, a detached fragment reports null; with the fix disabled, the wrapper is
    // returned even when the base context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponent();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponent();
    if (!injected) {
      injected = true;
      ((ProfileViewListener) generatedComponent()).onProfileReady((ProfileViewFragment) this);
    }
  }

  public final void initializeComponent() {
    // The wrapper and the fix flag are set once, from the context present on the first call, and
    // later calls leave them unchanged.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories
        .create(
            this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Use the default LayoutInflater and wrap it in a local FragmentContextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
