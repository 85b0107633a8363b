/*
 * Provides a Monarchy for Dagger by calling the static RawModule.providesMonarchy with the
 * RealmConfiguration from its provider, then handing the result out only if it is non-null.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import io.realm.RealmConfiguration;


public final class RawModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RawModule_ProvidesMonarchyFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // Each call reads the configuration provider and goes back to the module; this factory keeps
    // no Monarchy of its own.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = RawModule.providesMonarchy(realmConfiguration);
    Preconditions.checkNotNull(monarchy);
    return monarchy;
  }
}
