package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory implements Factory<CapabilitiesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory(
          Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapabilitiesAPI get() {
    return providesCapabilitiesAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory create(
          Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory(retrofitProvider);
  }

  /**
   * Delegates to the companion's providesCapabilitiesAPI, then runs Preconditions.o on the result before
   * returning it. Each get() asks the provider for Retrofit again and calls the companion method again.
   */
  public static CapabilitiesAPI providesCapabilitiesAPI(Retrofit retrofit) {
    CapabilitiesAPI api = HomeServerCapabilitiesModule.Companion.providesCapabilitiesAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
