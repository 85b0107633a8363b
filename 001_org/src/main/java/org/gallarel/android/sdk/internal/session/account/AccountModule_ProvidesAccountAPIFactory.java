package org.gallarel.android.sdk.internal.session.account;

import unnamed.Factory;
import unnamed.EntryPointAccessor;
import unnamed.Provider2;
import unnamed.RetrofitClient;

/**
 * Same shape as the Companion variant, but it calls AccountModule.providesAccountAPI directly.
 */
public final class AccountModule_ProvidesAccountAPIFactory implements Factory {
  private final Provider2<RetrofitClient> retrofitProvider;

  public AccountModule_ProvidesAccountAPIFactory(Provider2<RetrofitClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    return providesAccountAPI(retrofitProvider.get());
  }

  /**
   * create() does no checks: a null provider is stored as is and fails only when get()
   * dereferences it.
   */
  public static AccountModule_ProvidesAccountAPIFactory create(
      Provider2<RetrofitClient> retrofitProvider) {
    return new AccountModule_ProvidesAccountAPIFactory(retrofitProvider);
  }

  public static AccountAPI providesAccountAPI(RetrofitClient retrofit) {
    AccountAPI accountAPI = AccountModule.providesAccountAPI(retrofit);
    EntryPointAccessor.checkNotNull(accountAPI);
    return accountAPI;
  }
}
