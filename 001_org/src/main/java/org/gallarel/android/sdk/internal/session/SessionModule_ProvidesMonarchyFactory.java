/*
 * Puts a Monarchy into the graph on top of a RealmConfiguration. The configuration comes from
 * realmConfigurationProvider at each get(), SessionModule.providesMonarchy turns it into a
 * Monarchy, and a null result stops with NullPointerException. The static providesMonarchy does
 * the same for a configuration already in hand.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;


/**
 * Builds the Monarchy instance from the RealmConfiguration. Each get() builds it through SessionModule
 * again, because this class caches nothing.
 */
public final class SessionModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_ProvidesMonarchyFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // The configuration is requested first, so any failure while building it surfaces before
    // SessionModule is reached.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = SessionModule.providesMonarchy(realmConfiguration);
    Preconditions.checkNotNullFromProvides(monarchy);
    return monarchy;
  }
}
