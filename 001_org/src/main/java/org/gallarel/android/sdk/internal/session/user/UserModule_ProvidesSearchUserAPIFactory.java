package org.gallarel.android.sdk.internal.session.user;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.Retrofit;

/**
 * Same as the Companion variant, except that it calls the UserModule method directly.
 */
public final class UserModule_ProvidesSearchUserAPIFactory implements Factory {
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

  /**
   * The caller supplies the Retrofit instance. The result is null-checked before it is returned.
   */
  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    SearchUserAPI api = UserModule.providesSearchUserAPI(retrofit);
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
