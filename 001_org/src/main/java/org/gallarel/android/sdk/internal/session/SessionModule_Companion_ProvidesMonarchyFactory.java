package org.gallarel.android.sdk.internal.session;

import io.realm.RealmConfiguration;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies a Monarchy that SessionModule.Companion builds over the given RealmConfiguration.
 */
public final class SessionModule_Companion_ProvidesMonarchyFactory implements Factory {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_Companion_ProvidesMonarchyFactory(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * No instance is kept here. Every call resolves a RealmConfiguration and asks the module for a
   * Monarchy again.
   */
  @Override
  public Monarchy get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesMonarchyFactory create(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = SessionModule.Companion.providesMonarchy(realmConfiguration);
    // The Monarchy is returned only after this check.
    Preconditions.checkNotNullFromProvides(monarchy);
    return monarchy;
  }
}
