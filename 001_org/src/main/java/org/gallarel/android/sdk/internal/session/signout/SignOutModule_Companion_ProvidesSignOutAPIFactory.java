package org.gallarel.android.sdk.internal.session.signout;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Provides the same SignOutAPI binding as SignOutModule_ProvidesSignOutAPIFactory, but through
 * SignOutModule.Companion.
 */
public final class SignOutModule_Companion_ProvidesSignOutAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public SignOutModule_Companion_ProvidesSignOutAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_Companion_ProvidesSignOutAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new SignOutModule_Companion_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    SignOutAPI api = SignOutModule.Companion.providesSignOutAPI(retrofit);
    // The module's result is null-checked here before any dependent receives it.
    EntryPointAccessor.checkNotNull(api);
    return api;
  }
}
