package org.gallarel.android.sdk.internal.session.media;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

public final class MediaModule_ProvidesUnauthenticatedMediaAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public MediaModule_ProvidesUnauthenticatedMediaAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedMediaAPI get() {
    // Queries the Retrofit provider on every call.
    return providesUnauthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesUnauthenticatedMediaAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesUnauthenticatedMediaAPIFactory(retrofitProvider);
  }

  /**
   * Uses the module's static method rather than its companion object. The result is checked before
   * any caller receives it.
   */
  public static UnauthenticatedMediaAPI providesUnauthenticatedMediaAPI(Retrofit retrofit) {
    UnauthenticatedMediaAPI api = MediaModule.providesUnauthenticatedMediaAPI(retrofit);
    Preconditions.checkNotNull(api);
    return api;
  }
}
