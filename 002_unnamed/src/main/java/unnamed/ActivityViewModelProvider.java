/*
 * Supplies the component dependencies held by a ScopedViewModel in the activity's ViewModelStore.
 * They are fetched once and cached behind double-checked locking. When its ViewModel is cleared,
 * ScopedViewModel passes the onCleared call to a lifecycle dispatcher obtained from those
 * dependencies.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.evrizo.mobile.android.ui.Hilt_MainFragmentActivity;

public final class ActivityViewModelProvider implements ComponentManager2<ViewModelInstance> {
    public final Hilt_MainFragmentActivity activity;
    public final Hilt_MainFragmentActivity activityCopy;
    public final Object lock = new Object();
    /**
     * Volatile so that readers outside the lock see the cached dependencies fully set.
     */
    public volatile ViewModelInstance viewModel;

    public ActivityViewModelProvider(Hilt_MainFragmentActivity activity) {
        this.activity = activity;
        this.activityCopy = activity;
    }

    public final Object getComponent() {
        if (this.viewModel == null) {
            synchronized (this.lock) {
                if (this.viewModel == null) {
                    Hilt_MainFragmentActivity activity = this.activity;
                    Hilt_MainFragmentActivity activity2 = this.activityCopy;
                    ViewModelFactory viewModelFactory = new ViewModelFactory(activity2);
                    ViewModelStore viewModelStore = ((ViewModelStoreHolder) activity).getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) activity).getDefaultViewModelCreationExtras();
                    // getClass() throws NullPointerException here if the store or the creation
                    // extras are null, so the failure happens before the provider is built.
                    viewModelStore.getClass();
                    defaultViewModelCreationExtras.getClass();
                    KeyedViewModelProvider viewModelProvider = new KeyedViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                    ClassReference kClass = ReflectionHelper.factory.getKotlinClass(ScopedViewModel.class);
                    String name = kClass.getQualifiedName();
                    // getQualifiedName returns null for local and anonymous classes, which cannot
                    // be used to form the key.
                    if (name == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the default-key prefix followed by the qualified name of
                    // ScopedViewModel. Only the componentDeps field of the returned ViewModel is
                    // kept.
                    this.viewModel = ((ScopedViewModel) viewModelProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)).componentDeps;
                }
            }
        }
        return this.viewModel;
    }

    public static final class ScopedViewModel extends BaseViewModel {
        public final ViewModelInstanceImpl componentDeps;
        public final ViewModelExtrasHolder savedStateHandle;

        public ScopedViewModel(ViewModelInstanceImpl componentDeps, ViewModelExtrasHolder savedStateHandle) {
            this.componentDeps = componentDeps;
            this.savedStateHandle = savedStateHandle;
        }

        /**
         * super.onCleared() runs first. Then the dispatcher fetched through the entry point on
         * componentDeps is told that the ViewModel was cleared.
         */
        @Override
        public final void onCleared() {
            super.onCleared();
            ((LifecycleDispatcher) ((ViewModelComponentEntryPoint) CommonUtils.getEntryPoint(this.componentDeps, ViewModelComponentEntryPoint.class)).getBuilder()).dispatchOnCleared();
        }
    }

    public interface ViewModelComponentEntryPoint {
        BaseBuilderDone getBuilder();
    }

    public interface ViewModelEntryPoint {
        ActivityComponent2 getEntryPointDeps();
    }
}
