package org.gallarel.android.sdk.internal.session.user.accountdata;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds UserAccountDataDataSource from Monarchy, RealmSessionProvider and AccountDataMapper.
 */
public final class UserAccountDataDataSource_Factory implements Factory {
  private final Provider2<Monarchy> monarchyProvider;

  /**
   * This field is a Provider2 of RealmSessionProvider. get() unwraps one level and passes the
   * RealmSessionProvider itself.
   */
  private final Provider2<RealmSessionProvider> realmSessionProvider;

  private final Provider2<AccountDataMapper> accountDataMapperProvider;

  public UserAccountDataDataSource_Factory(Provider2<Monarchy> monarchyProvider,
      Provider2<RealmSessionProvider> realmSessionProvider,
      Provider2<AccountDataMapper> accountDataMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.accountDataMapperProvider = accountDataMapperProvider;
  }

  @Override
  public UserAccountDataDataSource get() {
    // A new data source is made per call, and each resolved dependency goes only to that instance.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get(), accountDataMapperProvider.get());
  }

  public static UserAccountDataDataSource_Factory create(Provider2<Monarchy> monarchyProvider,
      Provider2<RealmSessionProvider> realmSessionProvider,
      Provider2<AccountDataMapper> accountDataMapperProvider) {
    return new UserAccountDataDataSource_Factory(monarchyProvider, realmSessionProvider, accountDataMapperProvider);
  }

  public static UserAccountDataDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider, AccountDataMapper accountDataMapper) {
    return new UserAccountDataDataSource(monarchy, realmSessionProvider, accountDataMapper);
  }
}
