/*
 * Supplies the account data API for injection by calling the static providesAccountDataAPI on
 * AccountDataModule with a Retrofit from the held provider, then rejecting a null result as the
 * companion-based factory in this package does.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class AccountDataModule_ProvidesAccountDataAPIFactory implements Factory<AccountDataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountDataModule_ProvidesAccountDataAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDataAPI get() {
    // A fresh Retrofit lookup happens on every call, and this factory caches neither the Retrofit
    // nor the API.
    return providesAccountDataAPI(retrofitProvider.get());
  }

  public static AccountDataModule_ProvidesAccountDataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountDataModule_ProvidesAccountDataAPIFactory(retrofitProvider);
  }

  public static AccountDataAPI providesAccountDataAPI(Retrofit retrofit) {
    AccountDataAPI api = AccountDataModule.providesAccountDataAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
