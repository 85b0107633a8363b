/*
 * Provides the RealmConfiguration for Dagger: get() resolves a RealmKeysUtils and a
 * GlobalRealmMigration from the providers captured at construction and hands both to
 * RawModule.Companion.providesRealmConfiguration. The configuration returned is checked, so a
 * module method that returns null fails here with NullPointerException instead of passing null on
 * to whatever depends on this binding.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;


public final class RawModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<GlobalRealmMigration> globalRealmMigrationProvider;

  public RawModule_Companion_ProvidesRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<GlobalRealmMigration> globalRealmMigrationProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.globalRealmMigrationProvider = globalRealmMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Both dependencies are resolved again on every call and nothing is stored by this factory
    // itself, so each call asks the module for a configuration anew.
    return providesRealmConfiguration(realmKeysUtilsProvider.get(), globalRealmMigrationProvider.get());
  }

  public static RawModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<GlobalRealmMigration> globalRealmMigrationProvider) {
    return new RawModule_Companion_ProvidesRealmConfigurationFactory(realmKeysUtilsProvider, globalRealmMigrationProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(RealmKeysUtils realmKeysUtils,
      GlobalRealmMigration globalRealmMigration) {
    RealmConfiguration realmConfiguration =
        RawModule.Companion.providesRealmConfiguration(realmKeysUtils, globalRealmMigration);
    Preconditions.checkNotNull(realmConfiguration);
    return realmConfiguration;
  }
}
