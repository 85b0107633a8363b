/*
 * Supplies UnauthenticatedMediaAPI objects to Dagger by calling
 * MediaModule.providesUnauthenticatedMediaAPI directly on the class, not through its Companion,
 * with the injected Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class MediaModule_ProvidesUnauthenticatedMediaAPIFactory implements Factory<UnauthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvidesUnauthenticatedMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedMediaAPI get() {
    // Gets Retrofit from its provider only when an API is needed, then delegates to the static
    // helper.
    return providesUnauthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesUnauthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesUnauthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static UnauthenticatedMediaAPI providesUnauthenticatedMediaAPI(Retrofit retrofit) {
    UnauthenticatedMediaAPI api = MediaModule.providesUnauthenticatedMediaAPI(retrofit);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module returns
    // null, so this method never returns a null API.
    Preconditions.checkNotNull(api);
    return api;
  }
}
