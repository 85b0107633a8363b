/*
 * Supplies UnauthenticatedMediaAPI objects to Dagger by passing the injected Retrofit instance to
 * MediaModule.Companion.providesUnauthenticatedMediaAPI. Any null result is rejected before it is
 * returned.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory implements Factory<UnauthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedMediaAPI get() {
    // Takes Retrofit from its provider only when an API is requested and then uses the static
    // helper below.
    return providesUnauthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static UnauthenticatedMediaAPI providesUnauthenticatedMediaAPI(Retrofit retrofit) {
    UnauthenticatedMediaAPI api = MediaModule.Companion.providesUnauthenticatedMediaAPI(retrofit);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null value, so the
    // failure shows up here rather than later wherever the API is used.
    Preconditions.checkNotNull(api);
    return api;
  }
}
