/*
 * Produces the Realm configuration for the identity store by reading a RealmKeysUtils, a
 * RealmIdentityStoreMigration, a directory and the userMd5 string from providers. It hands them to
 * IdentityModule.providesIdentityRealmConfiguration through the static method below. get() reads
 * the providers in argument order on every call and caches nothing. The static method rejects a
 * null result, so every path out of this class returns a non-null configuration.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration;


public final class IdentityModule_ProvidesIdentityRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<RealmIdentityStoreMigration> realmIdentityStoreMigrationProvider;

  private final Provider<File> directoryProvider;

  private final Provider<String> userMd5Provider;

  public IdentityModule_ProvidesIdentityRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmIdentityStoreMigration> realmIdentityStoreMigrationProvider,
      Provider<File> directoryProvider, Provider<String> userMd5Provider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmIdentityStoreMigrationProvider = realmIdentityStoreMigrationProvider;
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public RealmConfiguration get() {
    // All four providers are re-read on each call, so a changed directory or userMd5 value is
    // reflected in the next configuration produced.
    return providesIdentityRealmConfiguration(realmKeysUtilsProvider.get(), realmIdentityStoreMigrationProvider.get(), directoryProvider.get(), userMd5Provider.get());
  }

  public static IdentityModule_ProvidesIdentityRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmIdentityStoreMigration> realmIdentityStoreMigrationProvider,
      Provider<File> directoryProvider, Provider<String> userMd5Provider) {
    return new IdentityModule_ProvidesIdentityRealmConfigurationFactory(realmKeysUtilsProvider, realmIdentityStoreMigrationProvider, directoryProvider, userMd5Provider);
  }

  public static RealmConfiguration providesIdentityRealmConfiguration(RealmKeysUtils realmKeysUtils,
      RealmIdentityStoreMigration realmIdentityStoreMigration, File directory, String userMd5) {
    // The module method takes the four values in the same order that get() reads them from the
    // providers.
    RealmConfiguration realmConfiguration = IdentityModule.providesIdentityRealmConfiguration(realmKeysUtils, realmIdentityStoreMigration, directory, userMd5);
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNull(realmConfiguration);
    return realmConfiguration;
  }
}
