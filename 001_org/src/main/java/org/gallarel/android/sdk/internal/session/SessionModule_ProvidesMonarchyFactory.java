package org.gallarel.android.sdk.internal.session;

import io.realm.RealmConfiguration;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;
import unnamed.u10;

/**
 * Builds the lj4 instance from the RealmConfiguration. Each get() builds it through SessionModule
 * again, because this class caches nothing.
 */
public final class SessionModule_ProvidesMonarchyFactory implements li5 {
  private final mi5<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_ProvidesMonarchyFactory(mi5<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public lj4 get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMonarchyFactory create(
      mi5<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  /**
   * Can be used without a factory instance when the RealmConfiguration is already at hand.
   */
  public static lj4 providesMonarchy(RealmConfiguration realmConfiguration) {
    lj4 monarchy = SessionModule.providesMonarchy(realmConfiguration);
    u10.o(monarchy);
    return monarchy;
  }
}
