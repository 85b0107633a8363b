/*
 * Base fragment that gives itself a wrapped context and injects itself once on attach. The
 * component manager is created lazily with double-checked locking, the context wrapper is created
 * on first need, and both onAttach overloads share one injection flag. getContext returns the
 * wrapper rather than the host context, and onGetLayoutInflater clones each inflater with a
 * wrapper around it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;

public abstract class HiltInjectedFragment2 extends BaseFragment2 implements ObjectCallback {
   /**
    * volatile, so a thread that sees a non-null reference outside the lock also sees a fully built
    * manager.
    */
   public volatile ComponentManager componentManager;
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix = false;
   public final Object componentLock = new Object();
   public boolean injectionDone = false;

   @Override
   public final Context getContext() {
      // Before attach, with the fix not disabled, null is returned instead of a wrapper around a
      // null base context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object componentManagerInstance() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.componentManagerInstance();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentContext;
      // The first attach passes because no wrapper exists yet; a later attach to a different
      // activity fails with this message.
      Checks.checkState(
         context == null || ComponentManager.findActivity(context) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
         new Object[0]
      );
      this.initComponentContext();
      // Both onAttach overloads can run for one attach, so the flag limits injection to a single
      // time.
      if (!this.injectionDone) {
         this.injectionDone = true;
         // The casts require the component manager to return a MenuTabFragmentInjector and this
         // object to be a MenuTabFragment; injector.getClass() only checks the injector for null.
         MenuTabFragmentInjector injector = (MenuTabFragmentInjector) this.componentManagerInstance();
         MenuTabFragment fragment = (MenuTabFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater is cloned with a wrapper around it, so views inflated through it see the
      // fragment's wrapped context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         // Runs once; the flag is read from the host context at that moment and is not updated
         // later.
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         MenuTabFragmentInjector injector = (MenuTabFragmentInjector) this.componentManagerInstance();
         MenuTabFragment fragment = (MenuTabFragment) this;
         injector.getClass();
      }
   }
}
