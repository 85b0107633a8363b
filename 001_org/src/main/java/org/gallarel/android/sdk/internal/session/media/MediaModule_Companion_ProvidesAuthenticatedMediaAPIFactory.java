/*
 * Supplies AuthenticatedMediaAPI objects to Dagger by passing the injected Retrofit instance to
 * MediaModule.Companion.providesAuthenticatedMediaAPI. The result is checked for null before it is
 * returned.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory implements Factory<AuthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedMediaAPI get() {
    // Resolves Retrofit from its provider at call time and then delegates to the static helper
    // below.
    return providesAuthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static AuthenticatedMediaAPI providesAuthenticatedMediaAPI(Retrofit retrofit) {
    AuthenticatedMediaAPI api = MediaModule.Companion.providesAuthenticatedMediaAPI(retrofit);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method
    // returns null, so callers never receive a null API.
    Preconditions.checkNotNull(api);
    return api;
  }
}
