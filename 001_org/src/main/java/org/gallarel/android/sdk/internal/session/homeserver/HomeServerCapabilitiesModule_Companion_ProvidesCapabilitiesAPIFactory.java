package org.gallarel.android.sdk.internal.session.homeserver;

import unnamed.li5;
import unnamed.mi5;
import unnamed.ru5;
import unnamed.u10;

public final class HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory implements li5 {
  private final mi5<ru5> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory(
          mi5<ru5> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapabilitiesAPI get() {
    return providesCapabilitiesAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory create(
          mi5<ru5> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory(retrofitProvider);
  }

  /**
   * Delegates to the companion's providesCapabilitiesAPI, then runs u10.o on the result before
   * returning it. Each get() asks the provider for ru5 again and calls the companion method again.
   */
  public static CapabilitiesAPI providesCapabilitiesAPI(ru5 retrofit) {
    CapabilitiesAPI api = HomeServerCapabilitiesModule.Companion.providesCapabilitiesAPI(retrofit);
    u10.o(api);
    return api;
  }
}
