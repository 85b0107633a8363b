/*
 * Creates view models for the activity. It looks up the activity's entry point dependencies, takes
 * the database component from the activity component, and builds a scoped view model from it and
 * the creation extras. Whichever class is requested, the result is always this scoped view model,
 * cast to T.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.evrizo.mobile.android.ui.Hilt_MainFragmentActivity;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Hilt_MainFragmentActivity activity;

    @Override
    public final <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        // The creation extras are wrapped and handed to the view model together with the service
        // holder.
        ViewModelExtrasHolder viewModelExtrasHolder = new ViewModelExtrasHolder(creationExtras);
        ActivityComponent2 fragmentComponent = ((ActivityViewModelProvider.ViewModelEntryPoint) EntryPointAccessor.get(this.activity, ActivityViewModelProvider.ViewModelEntryPoint.class)).getEntryPointDeps();
        DatabaseComponent context = (DatabaseComponent) fragmentComponent.component;
        return (T) new ActivityViewModelProvider.ScopedViewModel(new ServiceHolder(context), viewModelExtrasHolder);
    }

    public ViewModelFactory(Hilt_MainFragmentActivity hilt_MainFragmentActivity) {
        this.activity = hilt_MainFragmentActivity;
    }
}
