package org.gallarel.android.sdk.internal.session.account;

import unnamed.Factory;
import unnamed.EntryPointAccessor;
import unnamed.Provider2;
import unnamed.RetrofitClient;

/**
 * retrofitProvider is queried on each get(), so every call builds its AccountAPI from whatever
 * client the provider supplies at that moment.
 */
public final class AccountModule_Companion_ProvidesAccountAPIFactory implements Factory {
  private final Provider2<RetrofitClient> retrofitProvider;

  public AccountModule_Companion_ProvidesAccountAPIFactory(Provider2<RetrofitClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    return providesAccountAPI(retrofitProvider.get());
  }

  public static AccountModule_Companion_ProvidesAccountAPIFactory create(
      Provider2<RetrofitClient> retrofitProvider) {
    return new AccountModule_Companion_ProvidesAccountAPIFactory(retrofitProvider);
  }

  public static AccountAPI providesAccountAPI(RetrofitClient retrofit) {
    // This variant goes through the Companion object, while
    // AccountModule_ProvidesAccountAPIFactory calls the static AccountModule method.
    AccountAPI accountAPI = AccountModule.Companion.providesAccountAPI(retrofit);
    EntryPointAccessor.checkNotNull(accountAPI);
    return accountAPI;
  }
}
