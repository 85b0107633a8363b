/*
 * Provides a Monarchy for Dagger by passing the RealmConfiguration from its provider to
 * RawModule.Companion.providesMonarchy. The result is checked before it is handed out, so this
 * binding never yields a null Monarchy to the graph.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class RawModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RawModule_Companion_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_Companion_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = RawModule.Companion.providesMonarchy(realmConfiguration);
    // Dagger's checkNotNull throws NullPointerException here if the module method returns null.
    Preconditions.checkNotNull(monarchy);
    return monarchy;
  }
}
