package org.gallarel.android.sdk.internal.session.user.accountdata;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Same shape as the companion variant, but calls the static
 * AccountDataModule.providesAccountDataAPI directly. Both apply the same null check.
 */
public final class AccountDataModule_ProvidesAccountDataAPIFactory implements Factory {
  private final Provider2<Retrofit> retrofitProvider;

  public AccountDataModule_ProvidesAccountDataAPIFactory(Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDataAPI get() {
    return providesAccountDataAPI(retrofitProvider.get());
  }

  public static AccountDataModule_ProvidesAccountDataAPIFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new AccountDataModule_ProvidesAccountDataAPIFactory(retrofitProvider);
  }

  public static AccountDataAPI providesAccountDataAPI(Retrofit retrofit) {
    // Retrofit arrives as an argument, so this static path can be used without any provider.
    AccountDataAPI api = AccountDataModule.providesAccountDataAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
