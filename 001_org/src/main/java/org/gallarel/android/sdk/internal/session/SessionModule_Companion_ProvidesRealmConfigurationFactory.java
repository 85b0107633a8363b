/*
 * Obtains the session's RealmConfiguration by passing a SessionRealmConfigurationFactory to
 * SessionModule.Companion.providesRealmConfiguration. RealmConfiguration is also the input type of
 * the Monarchy factory in this package.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;


public final class SessionModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_Companion_ProvidesRealmConfigurationFactory(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The SessionRealmConfigurationFactory is fetched on every call and the configuration is
    // derived again each time.
    return providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }

  public static SessionModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    return new SessionModule_Companion_ProvidesRealmConfigurationFactory(realmConfigurationFactoryProvider);
  }

  /**
   * Callers with a SessionRealmConfigurationFactory in hand can use this static form directly and
   * get the same non-null guarantee.
   */
  public static RealmConfiguration providesRealmConfiguration(SessionRealmConfigurationFactory realmConfigurationFactory) {
    RealmConfiguration realmConfiguration = SessionModule.Companion.providesRealmConfiguration(realmConfigurationFactory);
    // A null configuration fails here with a NullPointerException, before any database access
    // could try to use it.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
