package org.gallarel.android.sdk.internal.session.search;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Produces SearchAPI from Retrofit through the static SearchModule.providesSearchAPI, not the
 * Companion.
 */
public final class SearchModule_ProvidesSearchAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public SearchModule_ProvidesSearchAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_ProvidesSearchAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new SearchModule_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    SearchAPI api = SearchModule.providesSearchAPI(retrofit);
    // Null-checks the module result before it is handed out by get().
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
