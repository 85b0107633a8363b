/*
 * Builds an AccountAPI from a Retrofit through the static AccountModule.providesAccountAPI, the
 * same flow as the companion-based factory but without going through Companion.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class AccountModule_ProvidesAccountAPIFactory implements Factory<AccountAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvidesAccountAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    // No caching: each get fetches Retrofit again and calls the module method anew.
    return providesAccountAPI(retrofitProvider.get());
  }

  public static AccountModule_ProvidesAccountAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvidesAccountAPIFactory(retrofitProvider);
  }

  public static AccountAPI providesAccountAPI(Retrofit retrofit) {
    AccountAPI accountAPI = AccountModule.providesAccountAPI(retrofit);
    // A null from the module stops here with NullPointerException rather than reaching the class
    // that asked for it.
    Preconditions.checkNotNull(accountAPI);
    return accountAPI;
  }
}
