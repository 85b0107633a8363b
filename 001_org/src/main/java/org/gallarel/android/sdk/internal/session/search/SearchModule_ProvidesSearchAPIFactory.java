/*
 * Supplies SearchAPI for Dagger by calling the static SearchModule.providesSearchAPI. On each
 * get(), it passes in the Retrofit obtained from retrofitProvider.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SearchModule_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_ProvidesSearchAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    SearchAPI api = SearchModule.providesSearchAPI(retrofit);
    // A null result from the module method stops here with a NullPointerException instead of being
    // returned as the injected API.
    Preconditions.checkNotNull(api);
    return api;
  }
}
