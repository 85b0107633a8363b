package org.gallarel.android.sdk.internal.session.homeserver;

import unnamed.li5;
import unnamed.mi5;
import unnamed.ru5;
import unnamed.u10;

public final class HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory implements li5 {
  private final mi5<ru5> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(
          mi5<ru5> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory create(
          mi5<ru5> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  /**
   * Delegates to HomeServerCapabilitiesModule.Companion and runs u10.o on the result before
   * returning it. The non-companion factory calls the module's static method instead.
   */
  public static AuthMetadataAPI providesAuthMetadataAPI(ru5 retrofit) {
    AuthMetadataAPI api = HomeServerCapabilitiesModule.Companion.providesAuthMetadataAPI(retrofit);
    u10.o(api);
    return api;
  }
}
