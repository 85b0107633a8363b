/*
 * Derives a crypto files directory from a parent File through
 * SessionModule.Companion.providesRustCryptoFilesDir. get() resolves the parent provider and
 * delegates to the static method.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;


public final class SessionModule_Companion_ProvidesRustCryptoFilesDirFactory implements Factory<File> {
  private final Provider<File> parentProvider;

  public SessionModule_Companion_ProvidesRustCryptoFilesDirFactory(Provider<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    // The parent File is fetched on each call and the child directory is derived again every time.
    return providesRustCryptoFilesDir(parentProvider.get());
  }

  public static SessionModule_Companion_ProvidesRustCryptoFilesDirFactory create(
      Provider<File> parentProvider) {
    return new SessionModule_Companion_ProvidesRustCryptoFilesDirFactory(parentProvider);
  }

  public static File providesRustCryptoFilesDir(File parent) {
    File rustCryptoFilesDir = SessionModule.Companion.providesRustCryptoFilesDir(parent);
    // A null directory is rejected here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(rustCryptoFilesDir);
    return rustCryptoFilesDir;
  }
}
