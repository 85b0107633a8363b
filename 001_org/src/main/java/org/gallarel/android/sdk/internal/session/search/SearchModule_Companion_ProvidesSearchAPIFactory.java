package org.gallarel.android.sdk.internal.session.search;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Provides the same SearchAPI binding as SearchModule_ProvidesSearchAPIFactory, but through
 * SearchModule.Companion.
 */
public final class SearchModule_Companion_ProvidesSearchAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProvidesSearchAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProvidesSearchAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    SearchAPI api = SearchModule.Companion.providesSearchAPI(retrofit);
    // The module's result is null-checked here before any dependent receives it.
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
