package org.gallarel.android.sdk.internal.session;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the session RealmConfiguration produced through SessionRealmConfigurationFactory. The
 * Monarchy factory in this package takes a RealmConfiguration as its only input.
 */
public final class SessionModule_ProvidesRealmConfigurationFactory implements li5 {
  private final mi5<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_ProvidesRealmConfigurationFactory(
      mi5<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }

  public static SessionModule_ProvidesRealmConfigurationFactory create(
      mi5<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    return new SessionModule_ProvidesRealmConfigurationFactory(realmConfigurationFactoryProvider);
  }

  /**
   * Does the same work as get(), but takes a SessionRealmConfigurationFactory that is already
   * resolved.
   */
  public static RealmConfiguration providesRealmConfiguration(
      SessionRealmConfigurationFactory realmConfigurationFactory) {
    RealmConfiguration realmConfiguration = SessionModule.providesRealmConfiguration(realmConfigurationFactory);
    u10.o(realmConfiguration);
    return realmConfiguration;
  }
}
