/*
 * Supplies the account data API for injection by taking a Retrofit from the held provider, passing
 * it to the companion object's providesAccountDataAPI and checking the result before handing it
 * out.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class AccountDataModule_Companion_ProvidesAccountDataAPIFactory implements Factory<AccountDataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountDataModule_Companion_ProvidesAccountDataAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDataAPI get() {
    return providesAccountDataAPI(retrofitProvider.get());
  }

  public static AccountDataModule_Companion_ProvidesAccountDataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountDataModule_Companion_ProvidesAccountDataAPIFactory(retrofitProvider);
  }

  public static AccountDataAPI providesAccountDataAPI(Retrofit retrofit) {
    AccountDataAPI api = AccountDataModule.Companion.providesAccountDataAPI(retrofit);
    // Throws NullPointerException when the companion method returns null, so injected code never
    // receives a null API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
