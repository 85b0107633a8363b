/*
 * Builds UserAccountDataDataSource objects for injection from three dependencies: a Monarchy, a
 * RealmSessionProvider and an AccountDataMapper. Each comes from a provider field and is read once
 * per get() in that order. It is then passed through newInstance to the data source constructor.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper;


public final class UserAccountDataDataSource_Factory implements Factory<UserAccountDataDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * This field is a Provider of RealmSessionProvider. get() unwraps one level and passes the
   * RealmSessionProvider itself.
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  private final Provider<AccountDataMapper> accountDataMapperProvider;

  public UserAccountDataDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<AccountDataMapper> accountDataMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.accountDataMapperProvider = accountDataMapperProvider;
  }

  @Override
  public UserAccountDataDataSource get() {
    // Because the argument list is evaluated left to right, a failure in the Monarchy provider
    // stops the build before the Realm session or mapper providers are asked.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get(), accountDataMapperProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get() runs.
   */
  public static UserAccountDataDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<AccountDataMapper> accountDataMapperProvider) {
    return new UserAccountDataDataSource_Factory(monarchyProvider, realmSessionProvider, accountDataMapperProvider);
  }

  public static UserAccountDataDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider, AccountDataMapper accountDataMapper) {
    return new UserAccountDataDataSource(monarchy, realmSessionProvider, accountDataMapper);
  }
}
