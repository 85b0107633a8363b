package org.gallarel.android.sdk.internal.session.user;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.Retrofit;

/**
 * Supplies SearchUserAPI through the Companion method of UserModule, built from a Retrofit
 * instance.
 */
public final class UserModule_Companion_ProvidesSearchUserAPIFactory implements Factory {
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

  /**
   * The result from the module goes through checkNotNull before it is returned, so a null is
   * caught here.
   */
  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    SearchUserAPI api = UserModule.Companion.providesSearchUserAPI(retrofit);
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
