/*
 * Produces the Realm configuration for the identity store. It collects a RealmKeysUtils, a
 * RealmIdentityStoreMigration, a directory and the userMd5 string from four providers, then passes
 * them to IdentityModule.Companion.providesIdentityRealmConfiguration. get() reads all four
 * providers in argument order on every call and goes through the static method, so both paths
 * share its null check. No configuration is cached by this factory.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration;


public final class IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<RealmIdentityStoreMigration> realmIdentityStoreMigrationProvider;

  private final Provider<File> directoryProvider;

  private final Provider<String> userMd5Provider;

  public IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory(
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
    // Every provider is asked again on each call, so any new directory or userMd5 value a provider
    // returns goes straight into the next configuration built.
    return providesIdentityRealmConfiguration(realmKeysUtilsProvider.get(), realmIdentityStoreMigrationProvider.get(), directoryProvider.get(), userMd5Provider.get());
  }

  public static IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmIdentityStoreMigration> realmIdentityStoreMigrationProvider,
      Provider<File> directoryProvider, Provider<String> userMd5Provider) {
    return new IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory(realmKeysUtilsProvider, realmIdentityStoreMigrationProvider, directoryProvider, userMd5Provider);
  }

  /**
   * Can be called directly with ready-made arguments and no providers. get() funnels through here
   * as well, so both routes pass through the same null check.
   */
  public static RealmConfiguration providesIdentityRealmConfiguration(RealmKeysUtils realmKeysUtils,
      RealmIdentityStoreMigration realmIdentityStoreMigration, File directory, String userMd5) {
    RealmConfiguration realmConfiguration = IdentityModule.Companion.providesIdentityRealmConfiguration(realmKeysUtils, realmIdentityStoreMigration, directory, userMd5);
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so neither get() nor this method ever hands back a null configuration.
    Preconditions.checkNotNull(realmConfiguration);
    return realmConfiguration;
  }
}
