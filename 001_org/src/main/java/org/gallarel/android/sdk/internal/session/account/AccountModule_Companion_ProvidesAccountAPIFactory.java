/*
 * Turns a Retrofit instance into an AccountAPI by delegating to AccountModule's companion object,
 * and refuses to hand out null.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class AccountModule_Companion_ProvidesAccountAPIFactory implements Factory<AccountAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_Companion_ProvidesAccountAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    // The Retrofit is requested from its provider on every get call, so whether callers share one
    // AccountAPI depends on the module and the provider, not on this class.
    return providesAccountAPI(retrofitProvider.get());
  }

  public static AccountModule_Companion_ProvidesAccountAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_Companion_ProvidesAccountAPIFactory(retrofitProvider);
  }

  public static AccountAPI providesAccountAPI(Retrofit retrofit) {
    AccountAPI accountAPI = AccountModule.Companion.providesAccountAPI(retrofit);
    // Throws NullPointerException if the module returned null, so a missing value fails here
    // instead of later at first use.
    Preconditions.checkNotNull(accountAPI);
    return accountAPI;
  }
}
