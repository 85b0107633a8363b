package org.gallarel.android.sdk.internal.session;

import java.io.File;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the directory for Rust crypto files, derived from a parent File that is resolved on
 * every get().
 */
public final class SessionModule_ProvidesRustCryptoFilesDirFactory implements li5 {
  private final mi5<File> parentProvider;

  public SessionModule_ProvidesRustCryptoFilesDirFactory(mi5<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    return providesRustCryptoFilesDir(parentProvider.get());
  }

  public static SessionModule_ProvidesRustCryptoFilesDirFactory create(
      mi5<File> parentProvider) {
    return new SessionModule_ProvidesRustCryptoFilesDirFactory(parentProvider);
  }

  /**
   * Does the same work as get(). The result goes through u10.o.
   */
  public static File providesRustCryptoFilesDir(File parent) {
    File rustCryptoFilesDir = SessionModule.providesRustCryptoFilesDir(parent);
    u10.o(rustCryptoFilesDir);
    return rustCryptoFilesDir;
  }
}
