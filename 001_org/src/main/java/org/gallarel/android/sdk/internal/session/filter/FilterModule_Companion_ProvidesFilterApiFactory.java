package org.gallarel.android.sdk.internal.session.filter;

import unnamed.li5;
import unnamed.mi5;
import unnamed.ru5;
import unnamed.u10;

public final class FilterModule_Companion_ProvidesFilterApiFactory implements li5 {
  private final mi5<ru5> retrofitProvider;

  public FilterModule_Companion_ProvidesFilterApiFactory(
      mi5<ru5> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return providesFilterApi(retrofitProvider.get());
  }

  public static FilterModule_Companion_ProvidesFilterApiFactory create(
      mi5<ru5> retrofitProvider) {
    return new FilterModule_Companion_ProvidesFilterApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the method on FilterModule.Companion and passes the result through u10.o before
   * returning it. The non-companion factory calls FilterModule's static method instead.
   */
  public static FilterApi providesFilterApi(ru5 retrofit) {
    FilterApi api = FilterModule.Companion.providesFilterApi(retrofit);
    u10.o(api);
    return api;
  }
}
