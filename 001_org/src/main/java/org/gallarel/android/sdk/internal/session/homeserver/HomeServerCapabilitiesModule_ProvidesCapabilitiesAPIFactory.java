package org.gallarel.android.sdk.internal.session.homeserver;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Supplies CapabilitiesAPI from whatever Retrofit retrofitProvider returns. Nothing is cached
 * here, so every get() asks for a Retrofit and calls the module again.
 */
public final class HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapabilitiesAPI get() {
    return providesCapabilitiesAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(retrofitProvider);
  }

  /**
   * Static path usable without a provider. The module result goes through checkNotNullFromProvides
   * before it is handed out.
   */
  public static CapabilitiesAPI providesCapabilitiesAPI(Retrofit retrofit) {
    CapabilitiesAPI capabilitiesAPI = HomeServerCapabilitiesModule.providesCapabilitiesAPI(retrofit);
    Preconditions.checkNotNullFromProvides(capabilitiesAPI);
    return capabilitiesAPI;
  }
}
