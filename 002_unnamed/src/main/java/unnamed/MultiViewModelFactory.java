/*
 * Builds ViewModels by routing on class. Classes found in the provider map go to a delegate
 * factory built from the API service, and all other classes go to the supplied fallback factory.
 * FACTORY_KEY identifies a creation-extras entry typed as a function from an object to a
 * ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.ImmutableMap;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {

  public static final CreationExtras.Key<UnaryFunction<Object, ViewModel>> FACTORY_KEY =
      new CreationExtras.Key<UnaryFunction<Object, ViewModel>>() {};
  public final ProviderMap providerMap;
  public final ViewModelProvider.Factory fallbackFactory;
  public final DelegateFactoryImpl delegateFactory;

  public MultiViewModelFactory(ProviderMap map, ViewModelProvider.Factory factory,
      AllContactsApiService tc) {
    this.providerMap = map;
    this.fallbackFactory = factory;
    this.delegateFactory = new DelegateFactoryImpl(tc);
  }

  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
    // The map lookup is by exact Class key, so subclasses of a mapped class go to the fallback.
    if (this.providerMap.containsKey(cls)) {
      return (T) this.delegateFactory.create(cls, creationExtras);
    }
    return (T) this.fallbackFactory.create(cls, creationExtras);
  }

  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final <T extends ViewModel> T create(Class<T> cls) {
    // For mapped classes, this overload without extras never returns a model and always ends by
    // throwing.
    if (this.providerMap.containsKey(cls)) {
      ((ViewModelProvider.Factory) this.delegateFactory).create(cls);
      throw null;
    }
    return (T) this.fallbackFactory.create(cls);
  }

  /**
   * Supplies the ViewModel provider map together with a map of assisted factories.
   */
  public interface ViewModelMapProvider {
    ProviderMap viewModelProviders();

    ImmutableMap assistedFactories();
  }
}
