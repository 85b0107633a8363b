package org.gallarel.android.sdk.internal.session.signout;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Produces SignOutAPI from Retrofit through the static SignOutModule.providesSignOutAPI, not the
 * Companion.
 */
public final class SignOutModule_ProvidesSignOutAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public SignOutModule_ProvidesSignOutAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_ProvidesSignOutAPIFactory create(Provider2<Retrofit> retrofitProvider) {
    return new SignOutModule_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    SignOutAPI api = SignOutModule.providesSignOutAPI(retrofit);
    // Null-checks the module result before it is handed out by get().
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
