/*
 * Supplies SearchAPI for Dagger. get() takes a Retrofit from retrofitProvider and passes it
 * through the static helper to SearchModule.Companion.providesSearchAPI.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SearchModule_Companion_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProvidesSearchAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    SearchAPI api = SearchModule.Companion.providesSearchAPI(retrofit);
    // If the module method returns null, this check throws a NullPointerException here, so code
    // that injects SearchAPI never receives null.
    Preconditions.checkNotNull(api);
    return api;
  }
}
