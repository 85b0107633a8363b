/*
 * Supplies AuthenticatedMediaAPI objects to Dagger by calling
 * MediaModule.providesAuthenticatedMediaAPI directly on the class, not through its Companion, with
 * the injected Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class MediaModule_ProvidesAuthenticatedMediaAPIFactory implements Factory<AuthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvidesAuthenticatedMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedMediaAPI get() {
    // Resolves Retrofit at call time and delegates to the static helper.
    return providesAuthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesAuthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesAuthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static AuthenticatedMediaAPI providesAuthenticatedMediaAPI(Retrofit retrofit) {
    AuthenticatedMediaAPI api = MediaModule.providesAuthenticatedMediaAPI(retrofit);
    // A null result from the module method makes Dagger's Preconditions.checkNotNull throw a
    // NullPointerException, so a null API is never returned.
    Preconditions.checkNotNull(api);
    return api;
  }
}
