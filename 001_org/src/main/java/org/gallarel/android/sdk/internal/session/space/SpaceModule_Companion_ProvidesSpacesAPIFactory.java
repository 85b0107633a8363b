/*
 * Exposes the space API to Dagger by calling SpaceModule.Companion.providesSpacesAPI with the
 * Retrofit instance taken from its provider. A null result is rejected.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SpaceModule_Companion_ProvidesSpacesAPIFactory implements Factory<SpaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpaceModule_Companion_ProvidesSpacesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpaceApi get() {
    return providesSpacesAPI(retrofitProvider.get());
  }

  public static SpaceModule_Companion_ProvidesSpacesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpaceModule_Companion_ProvidesSpacesAPIFactory(retrofitProvider);
  }

  public static SpaceApi providesSpacesAPI(Retrofit retrofit) {
    SpaceApi spaceApi = SpaceModule.Companion.providesSpacesAPI(retrofit);
    // Dagger's checkNotNull throws NullPointerException when the module method returns null, so
    // any SpaceApi returned from this factory is non-null.
    Preconditions.checkNotNull(spaceApi);
    return spaceApi;
  }
}
