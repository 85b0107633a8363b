/*
 * Supplies ProfileAPI objects by passing a Retrofit from its provider to
 * ProfileModule.Companion.providesProfileAPI. create wraps the provider and get resolves it on
 * every call.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class ProfileModule_Companion_ProvidesProfileAPIFactory implements Factory<ProfileAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_Companion_ProvidesProfileAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileAPI get() {
    return providesProfileAPI(retrofitProvider.get());
  }

  public static ProfileModule_Companion_ProvidesProfileAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_Companion_ProvidesProfileAPIFactory(retrofitProvider);
  }

  public static ProfileAPI providesProfileAPI(Retrofit retrofit) {
    // Retrofit is passed straight through and nothing is cached, so each get yields whatever the
    // Companion method returns for that call. A null result makes the following check throw a
    // NullPointerException.
    ProfileAPI api = ProfileModule.Companion.providesProfileAPI(retrofit);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
