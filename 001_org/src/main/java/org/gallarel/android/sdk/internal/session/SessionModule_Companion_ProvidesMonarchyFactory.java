/*
 * Creates a Monarchy for the session from a RealmConfiguration, leaving construction to
 * SessionModule.Companion.providesMonarchy. get() resolves the configuration provider and calls
 * the static method with it.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import unnamed.Monarchy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class SessionModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_Companion_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // Nothing here reuses an earlier instance: each call fetches the configuration and asks the
    // module method for a Monarchy again.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = SessionModule.Companion.providesMonarchy(realmConfiguration);
    // A null Monarchy fails fast with a NullPointerException instead of surfacing later at first
    // use.
    Preconditions.checkNotNullFromProvides(monarchy);
    return monarchy;
  }
}
