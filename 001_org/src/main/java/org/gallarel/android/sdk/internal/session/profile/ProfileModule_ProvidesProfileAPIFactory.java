/*
 * Supplies ProfileAPI objects from a Retrofit provider, like the Companion variant. The only
 * difference is that it calls the ProfileModule.providesProfileAPI method instead of the
 * Companion's.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class ProfileModule_ProvidesProfileAPIFactory implements Factory<ProfileAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvidesProfileAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileAPI get() {
    return providesProfileAPI(retrofitProvider.get());
  }

  public static ProfileModule_ProvidesProfileAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvidesProfileAPIFactory(retrofitProvider);
  }

  public static ProfileAPI providesProfileAPI(Retrofit retrofit) {
    // Nothing is cached, so every get calls the module method again with a freshly fetched
    // Retrofit. A null result makes the check below throw a NullPointerException.
    ProfileAPI api = ProfileModule.providesProfileAPI(retrofit);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
