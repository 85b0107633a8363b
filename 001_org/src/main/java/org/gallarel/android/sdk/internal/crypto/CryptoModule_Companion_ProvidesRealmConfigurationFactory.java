/*
 * Exposes CryptoModule.Companion.providesRealmConfiguration to Dagger as a RealmConfiguration
 * factory. get resolves four inputs, a directory File, a userMd5 String, a RealmKeysUtils and a
 * RealmCryptoStoreMigration, and passes them in that order to the module method, whose result is
 * checked for null before return. create only stores the providers; nothing is resolved until get
 * runs.
 */
package org.gallarel.android.sdk.internal.crypto;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<File> directoryProvider;

  /**
   * The only String input; it is passed as the second argument, right after the directory.
   */
  private final Provider<String> userMd5Provider;

  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  public CryptoModule_Companion_ProvidesRealmConfigurationFactory(Provider<File> directoryProvider,
      Provider<String> userMd5Provider, Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider) {
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmCryptoStoreMigrationProvider = realmCryptoStoreMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Providers are resolved left to right, directory first and migration last, on every call; no
    // configuration is kept between calls.
    return providesRealmConfiguration(directoryProvider.get(), userMd5Provider.get(), realmKeysUtilsProvider.get(), realmCryptoStoreMigrationProvider.get());
  }

  public static CryptoModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider<File> directoryProvider, Provider<String> userMd5Provider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider) {
    return new CryptoModule_Companion_ProvidesRealmConfigurationFactory(directoryProvider, userMd5Provider, realmKeysUtilsProvider, realmCryptoStoreMigrationProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(File directory, String userMd5,
      RealmKeysUtils realmKeysUtils, RealmCryptoStoreMigration realmCryptoStoreMigration) {
    RealmConfiguration configuration = CryptoModule.Companion.providesRealmConfiguration(directory, userMd5, realmKeysUtils, realmCryptoStoreMigration);
    // Throws NullPointerException when the module method returns null, so the binding never yields
    // a null configuration.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
