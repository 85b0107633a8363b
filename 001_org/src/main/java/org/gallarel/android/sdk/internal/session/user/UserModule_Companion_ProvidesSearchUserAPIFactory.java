/*
 * Supplies a SearchUserAPI created by UserModule.Companion from the Retrofit instance resolved
 * through the stored provider on every get(). Static create and providesSearchUserAPI serve
 * callers holding a provider or a concrete Retrofit.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class UserModule_Companion_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_ProvidesSearchUserAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    return providesSearchUserAPI(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvidesSearchUserAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ProvidesSearchUserAPIFactory(retrofitProvider);
  }

  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    SearchUserAPI api = UserModule.Companion.providesSearchUserAPI(retrofit);
    // A null from the companion raises a NullPointerException at this point, so a misconfigured
    // module fails during injection.
    Preconditions.checkNotNull(api);
    return api;
  }
}
