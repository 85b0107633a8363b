/*
 * Provides the RealmConfiguration for Dagger from a RealmKeysUtils and a GlobalRealmMigration,
 * both taken from providers held since construction and passed to the static
 * RawModule.providesRealmConfiguration. A null result stops here with NullPointerException from
 * Dagger's checkNotNull rather than being passed on.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;


public final class RawModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<GlobalRealmMigration> globalRealmMigrationProvider;

  public RawModule_ProvidesRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<GlobalRealmMigration> globalRealmMigrationProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.globalRealmMigrationProvider = globalRealmMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The keys helper is resolved before the migration; each get() resolves both again and asks
    // the module for a new configuration, since this factory stores none.
    return providesRealmConfiguration(realmKeysUtilsProvider.get(), globalRealmMigrationProvider.get());
  }

  public static RawModule_ProvidesRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<GlobalRealmMigration> globalRealmMigrationProvider) {
    return new RawModule_ProvidesRealmConfigurationFactory(realmKeysUtilsProvider, globalRealmMigrationProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(RealmKeysUtils realmKeysUtils,
      GlobalRealmMigration globalRealmMigration) {
    // Argument order matches the module method: keys helper first, migration second.
    RealmConfiguration realmConfiguration =
        RawModule.providesRealmConfiguration(realmKeysUtils, globalRealmMigration);
    Preconditions.checkNotNull(realmConfiguration);
    return realmConfiguration;
  }
}
