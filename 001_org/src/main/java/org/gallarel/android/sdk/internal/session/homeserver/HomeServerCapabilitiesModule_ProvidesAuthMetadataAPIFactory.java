/*
 * Dagger factory for an AuthMetadataAPI built from Retrofit through HomeServerCapabilitiesModule's
 * static providesAuthMetadataAPI. It has the same shape as the companion-based factory: the
 * constructor holds a Retrofit provider, get() resolves it on each call, and a static method makes
 * the module call and does the null check.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory implements Factory<AuthMetadataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(
          Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory create(
          Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  /**
   * Calls HomeServerCapabilitiesModule's static method rather than the companion one. The result
   * still passes through Preconditions.o before it is returned.
   */
  public static AuthMetadataAPI providesAuthMetadataAPI(Retrofit retrofit) {
    AuthMetadataAPI api = HomeServerCapabilitiesModule.providesAuthMetadataAPI(retrofit);
    // A null from the module method is rejected here with a NullPointerException, so get() never
    // returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
