package org.gallarel.android.sdk.internal.raw;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds the RealmConfiguration through the static RawModule.providesRealmConfiguration, from
 * RealmKeysUtils and a GlobalRealmMigration.
 */
public final class RawModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider2<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider2<GlobalRealmMigration> globalRealmMigrationProvider;

  public RawModule_ProvidesRealmConfigurationFactory(
      Provider2<RealmKeysUtils> realmKeysUtilsProvider,
      Provider2<GlobalRealmMigration> globalRealmMigrationProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.globalRealmMigrationProvider = globalRealmMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Both dependencies are requested on every call, keys first, and a new configuration is
    // produced. Nothing is cached here.
    return providesRealmConfiguration(realmKeysUtilsProvider.get(), globalRealmMigrationProvider.get());
  }

  public static RawModule_ProvidesRealmConfigurationFactory create(
      Provider2<RealmKeysUtils> realmKeysUtilsProvider,
      Provider2<GlobalRealmMigration> globalRealmMigrationProvider) {
    return new RawModule_ProvidesRealmConfigurationFactory(realmKeysUtilsProvider, globalRealmMigrationProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(RealmKeysUtils realmKeysUtils,
      GlobalRealmMigration globalRealmMigration) {
    RealmConfiguration realmConfiguration =
        RawModule.providesRealmConfiguration(realmKeysUtils, globalRealmMigration);
    // The configuration must pass checkNotNull before it is returned.
    EntryPointAccessor.checkNotNull(realmConfiguration);
    return realmConfiguration;
  }
}
