/*
 * Supplies SpaceApi by passing the provided Retrofit to the static SpaceModule.providesSpacesAPI,
 * not through the Companion object.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SpaceModule_ProvidesSpacesAPIFactory implements Factory<SpaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpaceModule_ProvidesSpacesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpaceApi get() {
    return providesSpacesAPI(retrofitProvider.get());
  }

  public static SpaceModule_ProvidesSpacesAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpaceModule_ProvidesSpacesAPIFactory(retrofitProvider);
  }

  public static SpaceApi providesSpacesAPI(Retrofit retrofit) {
    SpaceApi spaceApi = SpaceModule.providesSpacesAPI(retrofit);
    // A null from the module method raises NullPointerException here. get() therefore either
    // returns a usable SpaceApi or throws.
    Preconditions.checkNotNull(spaceApi);
    return spaceApi;
  }
}
