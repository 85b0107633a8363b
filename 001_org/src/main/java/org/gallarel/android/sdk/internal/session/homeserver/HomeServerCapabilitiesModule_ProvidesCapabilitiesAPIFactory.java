/*
 * Supplies a CapabilitiesAPI to Dagger. It takes the Retrofit instance from its provider, hands it
 * to the module's provides method and rejects a null result.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory implements Factory<CapabilitiesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapabilitiesAPI get() {
    // Retrofit is resolved on every call, so the provider's own binding decides whether the same
    // Retrofit is reused.
    return providesCapabilitiesAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(retrofitProvider);
  }

  public static CapabilitiesAPI providesCapabilitiesAPI(Retrofit retrofit) {
    CapabilitiesAPI capabilitiesAPI = HomeServerCapabilitiesModule.providesCapabilitiesAPI(retrofit);
    // Throws a NullPointerException when the module method returns null, so a null never reaches
    // an injection site.
    Preconditions.checkNotNullFromProvides(capabilitiesAPI);
    return capabilitiesAPI;
  }
}
