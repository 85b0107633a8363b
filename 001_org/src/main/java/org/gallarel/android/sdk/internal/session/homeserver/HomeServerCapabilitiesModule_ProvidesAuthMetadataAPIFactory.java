package org.gallarel.android.sdk.internal.session.homeserver;

import unnamed.li5;
import unnamed.mi5;
import unnamed.ru5;
import unnamed.u10;

public final class HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory implements li5 {
  private final mi5<ru5> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(
          mi5<ru5> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory create(
          mi5<ru5> retrofitProvider) {
    return new HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  /**
   * Calls HomeServerCapabilitiesModule's static method rather than the companion one. The result
   * still passes through u10.o before it is returned.
   */
  public static AuthMetadataAPI providesAuthMetadataAPI(ru5 retrofit) {
    AuthMetadataAPI api = HomeServerCapabilitiesModule.providesAuthMetadataAPI(retrofit);
    u10.o(api);
    return api;
  }
}
