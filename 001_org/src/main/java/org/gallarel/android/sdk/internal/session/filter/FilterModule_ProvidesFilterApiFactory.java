package org.gallarel.android.sdk.internal.session.filter;

import unnamed.li5;
import unnamed.mi5;
import unnamed.ru5;
import unnamed.u10;

public final class FilterModule_ProvidesFilterApiFactory implements li5 {
  private final mi5<ru5> retrofitProvider;

  public FilterModule_ProvidesFilterApiFactory(mi5<ru5> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return providesFilterApi(retrofitProvider.get());
  }

  public static FilterModule_ProvidesFilterApiFactory create(
      mi5<ru5> retrofitProvider) {
    return new FilterModule_ProvidesFilterApiFactory(retrofitProvider);
  }

  /**
   * Calls FilterModule's static providesFilterApi, not the companion's. As in the companion
   * factory, the result goes through u10.o before it is returned.
   */
  public static FilterApi providesFilterApi(ru5 retrofit) {
    FilterApi api = FilterModule.providesFilterApi(retrofit);
    u10.o(api);
    return api;
  }
}
