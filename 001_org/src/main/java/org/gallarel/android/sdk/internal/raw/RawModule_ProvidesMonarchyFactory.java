package org.gallarel.android.sdk.internal.raw;

import io.realm.RealmConfiguration;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Supplies Monarchy through the static RawModule.providesMonarchy, not the Companion variant.
 */
public final class RawModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public RawModule_ProvidesMonarchyFactory(Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // The configuration provider is asked on every call, so each call yields a Monarchy from a
    // newly requested configuration.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_ProvidesMonarchyFactory create(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = RawModule.providesMonarchy(realmConfiguration);
    // The module's result must pass checkNotNull before it is handed out.
    EntryPointAccessor.checkNotNull(monarchy);
    return monarchy;
  }
}
