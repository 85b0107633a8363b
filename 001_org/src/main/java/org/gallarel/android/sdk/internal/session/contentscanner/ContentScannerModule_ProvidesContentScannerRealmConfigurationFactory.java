/*
 * Produces the content scanner RealmConfiguration by calling the static
 * providesContentScannerRealmConfiguration on ContentScannerModule itself, rather than on its
 * Companion as the sibling factory does. On each call, get pulls the key utility, the directory
 * and the user hash from the stored providers and passes them through the static method, which
 * checks the result for null.
 */
package org.gallarel.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;


public final class ContentScannerModule_ProvidesContentScannerRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<File> directoryProvider;

  private final Provider<String> userMd5Provider;

  public ContentScannerModule_ProvidesContentScannerRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<File> directoryProvider,
      Provider<String> userMd5Provider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public RealmConfiguration get() {
    // Nothing is cached here: each get builds a new configuration from whatever the three
    // providers return at that moment.
    return providesContentScannerRealmConfiguration(realmKeysUtilsProvider.get(), directoryProvider.get(), userMd5Provider.get());
  }

  public static ContentScannerModule_ProvidesContentScannerRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<File> directoryProvider,
      Provider<String> userMd5Provider) {
    return new ContentScannerModule_ProvidesContentScannerRealmConfigurationFactory(realmKeysUtilsProvider, directoryProvider, userMd5Provider);
  }

  public static RealmConfiguration providesContentScannerRealmConfiguration(RealmKeysUtils realmKeysUtils,
      File directory, String userMd5) {
    RealmConfiguration realmConfiguration = ContentScannerModule.providesContentScannerRealmConfiguration(realmKeysUtils, directory, userMd5);
    // A null from the module method fails here with an exception instead of reaching the code that
    // opens the store.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
