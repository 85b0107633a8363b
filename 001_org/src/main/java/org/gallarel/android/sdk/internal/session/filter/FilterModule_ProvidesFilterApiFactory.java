package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class FilterModule_ProvidesFilterApiFactory implements Factory<FilterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FilterModule_ProvidesFilterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return providesFilterApi(retrofitProvider.get());
  }

  public static FilterModule_ProvidesFilterApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FilterModule_ProvidesFilterApiFactory(retrofitProvider);
  }

  /**
   * Calls FilterModule's static providesFilterApi, not the companion's. As in the companion
   * factory, the result goes through Preconditions.o before it is returned.
   */
  public static FilterApi providesFilterApi(Retrofit retrofit) {
    FilterApi api = FilterModule.providesFilterApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
