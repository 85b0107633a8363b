package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class FilterModule_Companion_ProvidesFilterApiFactory implements Factory<FilterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FilterModule_Companion_ProvidesFilterApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return providesFilterApi(retrofitProvider.get());
  }

  public static FilterModule_Companion_ProvidesFilterApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FilterModule_Companion_ProvidesFilterApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the method on FilterModule.Companion and passes the result through Preconditions.o before
   * returning it. The non-companion factory calls FilterModule's static method instead.
   */
  public static FilterApi providesFilterApi(Retrofit retrofit) {
    FilterApi api = FilterModule.Companion.providesFilterApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
