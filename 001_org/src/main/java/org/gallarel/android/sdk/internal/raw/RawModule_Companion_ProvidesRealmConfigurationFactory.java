package org.gallarel.android.sdk.internal.raw;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Provider2;

/**
 * Supplies the RealmConfiguration taken by the Monarchy factories. It is built through
 * RawModule.Companion from RealmKeysUtils and a GlobalRealmMigration.
 */
public final class RawModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider2<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider2<GlobalRealmMigration> globalRealmMigrationProvider;

  public RawModule_Companion_ProvidesRealmConfigurationFactory(
      Provider2<RealmKeysUtils> realmKeysUtilsProvider,
      Provider2<GlobalRealmMigration> globalRealmMigrationProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.globalRealmMigrationProvider = globalRealmMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Nothing is cached here. Each call requests both dependencies again, keys first, and builds a
    // fresh configuration.
    return providesRealmConfiguration(realmKeysUtilsProvider.get(), globalRealmMigrationProvider.get());
  }

  public static RawModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider2<RealmKeysUtils> realmKeysUtilsProvider,
      Provider2<GlobalRealmMigration> globalRealmMigrationProvider) {
    return new RawModule_Companion_ProvidesRealmConfigurationFactory(realmKeysUtilsProvider, globalRealmMigrationProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(RealmKeysUtils realmKeysUtils,
      GlobalRealmMigration globalRealmMigration) {
    RealmConfiguration realmConfiguration =
        RawModule.Companion.providesRealmConfiguration(realmKeysUtils, globalRealmMigration);
    // The configuration must pass checkNotNull before it is returned.
    EntryPointAccessor.checkNotNull(realmConfiguration);
    return realmConfiguration;
  }
}
