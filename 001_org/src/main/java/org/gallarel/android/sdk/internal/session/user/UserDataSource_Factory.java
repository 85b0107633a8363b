/*
 * Provides UserDataSource objects built from a Monarchy and a RealmSessionProvider, both pulled
 * from stored Providers on every get(). The same pair also backs the static entity mapping and
 * query building that UserDataSource exposes to the mapper and query builder below.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;


public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Despite its name, this field is a Provider that yields a RealmSessionProvider; it is not a
   * RealmSessionProvider itself.
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  public UserDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public UserDataSource get() {
    // Calling get() on that field is what produces the actual RealmSessionProvider passed to the
    // constructor.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }

  public static UserDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new UserDataSource_Factory(monarchyProvider, realmSessionProvider);
  }

  public static UserDataSource newInstance(Monarchy monarchy, RealmSessionProvider realmSessionProvider) {
    return new UserDataSource(monarchy, realmSessionProvider);
  }
}
