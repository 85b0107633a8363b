package org.gallarel.android.sdk.internal.raw;

import io.realm.RealmConfiguration;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Supplies Monarchy through RawModule.Companion. RawModule_ProvidesMonarchyFactory goes through
 * the static RawModule.providesMonarchy instead.
 */
public final class RawModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider2<RealmConfiguration> realmConfigurationProvider;

  public RawModule_Companion_ProvidesMonarchyFactory(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_Companion_ProvidesMonarchyFactory create(
      Provider2<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = RawModule.Companion.providesMonarchy(realmConfiguration);
    // The module's result must pass checkNotNull before it is handed out.
    EntryPointAccessor.checkNotNull(monarchy);
    return monarchy;
  }
}
