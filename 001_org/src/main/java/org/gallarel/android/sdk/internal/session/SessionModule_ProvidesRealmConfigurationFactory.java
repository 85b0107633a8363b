/*
 * Obtains the session's RealmConfiguration by resolving a SessionRealmConfigurationFactory and
 * handing it to SessionModule.providesRealmConfiguration. A null configuration raises
 * NullPointerException. Its output type matches the RealmConfiguration provider that the Monarchy
 * factory in this package takes.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;


public final class SessionModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  /**
   * Holds a provider of the SessionRealmConfigurationFactory, not of a configuration. The object
   * it yields is passed whole to SessionModule, which returns the configuration.
   */
  private final Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_ProvidesRealmConfigurationFactory(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }

  public static SessionModule_ProvidesRealmConfigurationFactory create(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    return new SessionModule_ProvidesRealmConfigurationFactory(realmConfigurationFactoryProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(
      SessionRealmConfigurationFactory realmConfigurationFactory) {
    RealmConfiguration realmConfiguration = SessionModule.providesRealmConfiguration(realmConfigurationFactory);
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
