/*
 * Dagger factory that supplies the AuthMetadataAPI produced by HomeServerCapabilitiesModule's
 * companion object from a Retrofit instance. get() resolves Retrofit from its provider and routes
 * through the static providesAuthMetadataAPI. That method can also be called directly with a
 * Retrofit instance the caller already holds.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory implements Factory<AuthMetadataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(
          Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory create(
          Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  /**
   * Delegates to HomeServerCapabilitiesModule.Companion and runs Preconditions.o on the result before
   * returning it. The non-companion factory calls the module's static method instead.
   */
  public static AuthMetadataAPI providesAuthMetadataAPI(Retrofit retrofit) {
    AuthMetadataAPI api = HomeServerCapabilitiesModule.Companion.providesAuthMetadataAPI(retrofit);
    // checkNotNullFromProvides throws a NullPointerException if the companion method returned
    // null, so a null API fails here instead of at a later injection site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
