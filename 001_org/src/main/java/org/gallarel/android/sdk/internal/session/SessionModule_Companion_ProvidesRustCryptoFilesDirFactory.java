package org.gallarel.android.sdk.internal.session;

import java.io.File;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies the directory that SessionModule.Companion derives from the given parent File.
 */
public final class SessionModule_Companion_ProvidesRustCryptoFilesDirFactory implements Factory {
  private final Provider2<File> parentProvider;

  public SessionModule_Companion_ProvidesRustCryptoFilesDirFactory(Provider2<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  /**
   * The parent File is resolved again on each call, and nothing is cached here.
   */
  @Override
  public File get() {
    return providesRustCryptoFilesDir(parentProvider.get());
  }

  public static SessionModule_Companion_ProvidesRustCryptoFilesDirFactory create(
      Provider2<File> parentProvider) {
    return new SessionModule_Companion_ProvidesRustCryptoFilesDirFactory(parentProvider);
  }

  public static File providesRustCryptoFilesDir(File parent) {
    File rustCryptoFilesDir = SessionModule.Companion.providesRustCryptoFilesDir(parent);
    // The directory is returned only after this check.
    Preconditions.checkNotNullFromProvides(rustCryptoFilesDir);
    return rustCryptoFilesDir;
  }
}
