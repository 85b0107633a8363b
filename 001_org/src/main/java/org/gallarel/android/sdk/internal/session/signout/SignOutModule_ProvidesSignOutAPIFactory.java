/*
 * Supplies SignOutAPI for Dagger by passing the Retrofit from retrofitProvider to the static
 * SignOutModule.providesSignOutAPI. get() repeats this on every call.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class SignOutModule_ProvidesSignOutAPIFactory implements Factory<SignOutAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SignOutModule_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_ProvidesSignOutAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new SignOutModule_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    SignOutAPI api = SignOutModule.providesSignOutAPI(retrofit);
    // A null API from the module stops here with a NullPointerException rather than being returned
    // to the code that asked for it.
    Preconditions.checkNotNull(api);
    return api;
  }
}
