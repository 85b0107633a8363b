/*
 * Provides a SearchUserAPI by handing the provider's Retrofit to UserModule.providesSearchUserAPI
 * on each get().
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class UserModule_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesSearchUserAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    return providesSearchUserAPI(retrofitProvider.get());
  }

  public static UserModule_ProvidesSearchUserAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesSearchUserAPIFactory(retrofitProvider);
  }

  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    SearchUserAPI api = UserModule.providesSearchUserAPI(retrofit);
    // The null check turns a null module result into an immediate NullPointerException instead of
    // a later failure during a search.
    Preconditions.checkNotNull(api);
    return api;
  }
}
