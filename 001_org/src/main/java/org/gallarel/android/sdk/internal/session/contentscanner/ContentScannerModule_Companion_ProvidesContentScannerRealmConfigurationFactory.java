/*
 * Builds the RealmConfiguration for content scanner storage by delegating to the Companion object
 * of ContentScannerModule. The constructor stores three providers. Each get call reads the key
 * utility, the directory and the user hash from them in that order and passes them to the static
 * method, which rejects a null result.
 */
package org.gallarel.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;


public final class ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<File> directoryProvider;

  private final Provider<String> userMd5Provider;

  public ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<File> directoryProvider,
      Provider<String> userMd5Provider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public RealmConfiguration get() {
    // The providers are queried on every call, so any caching of these values comes from the
    // providers themselves and not from this factory.
    return providesContentScannerRealmConfiguration(realmKeysUtilsProvider.get(), directoryProvider.get(), userMd5Provider.get());
  }

  public static ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<File> directoryProvider,
      Provider<String> userMd5Provider) {
    return new ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory(realmKeysUtilsProvider, directoryProvider, userMd5Provider);
  }

  public static RealmConfiguration providesContentScannerRealmConfiguration(RealmKeysUtils realmKeysUtils,
      File directory, String userMd5) {
    RealmConfiguration realmConfiguration = ContentScannerModule.Companion.providesContentScannerRealmConfiguration(realmKeysUtils, directory, userMd5);
    // Throws if the module method returned null, so a caller never receives a null configuration
    // from this factory.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
