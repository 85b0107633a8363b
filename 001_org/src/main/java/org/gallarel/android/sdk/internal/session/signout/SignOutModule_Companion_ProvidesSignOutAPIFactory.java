/*
 * Supplies SignOutAPI for Dagger. get() takes a Retrofit from retrofitProvider and passes it
 * through the static providesSignOutAPI helper to SignOutModule.Companion.providesSignOutAPI.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SignOutModule_Companion_ProvidesSignOutAPIFactory implements Factory<SignOutAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SignOutModule_Companion_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_Companion_ProvidesSignOutAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignOutModule_Companion_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    SignOutAPI api = SignOutModule.Companion.providesSignOutAPI(retrofit);
    // Preconditions.checkNotNull throws a NullPointerException when the module returns null, so
    // callers of get() never receive a null SignOutAPI.
    Preconditions.checkNotNull(api);
    return api;
  }
}
