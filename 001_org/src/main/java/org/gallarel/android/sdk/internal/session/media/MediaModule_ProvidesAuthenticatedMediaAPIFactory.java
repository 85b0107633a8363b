package org.gallarel.android.sdk.internal.session.media;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

public final class MediaModule_ProvidesAuthenticatedMediaAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public MediaModule_ProvidesAuthenticatedMediaAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedMediaAPI get() {
    // Queries the Retrofit provider on every call.
    return providesAuthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesAuthenticatedMediaAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesAuthenticatedMediaAPIFactory(retrofitProvider);
  }

  /**
   * Uses the module's static method rather than its companion object. The result passes
   * checkNotNull before it is returned.
   */
  public static AuthenticatedMediaAPI providesAuthenticatedMediaAPI(Retrofit retrofit) {
    AuthenticatedMediaAPI api = MediaModule.providesAuthenticatedMediaAPI(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }
}
