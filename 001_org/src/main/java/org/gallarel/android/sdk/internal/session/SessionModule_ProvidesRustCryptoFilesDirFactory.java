/*
 * Maps a parent directory File to the directory SessionModule.providesRustCryptoFilesDir returns
 * for it. The parent is resolved from its provider on each get(), and a null result is rejected
 * with NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.io.File;


public final class SessionModule_ProvidesRustCryptoFilesDirFactory implements Factory<File> {
  /**
   * Any Provider<File> fits here, so which directory acts as the parent depends only on what is
   * passed to the constructor or create().
   */
  private final Provider<File> parentProvider;

  public SessionModule_ProvidesRustCryptoFilesDirFactory(Provider<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    return providesRustCryptoFilesDir(parentProvider.get());
  }

  public static SessionModule_ProvidesRustCryptoFilesDirFactory create(
      Provider<File> parentProvider) {
    return new SessionModule_ProvidesRustCryptoFilesDirFactory(parentProvider);
  }

  /**
   * Does the same work as get(). The result goes through Preconditions.o.
   */
  public static File providesRustCryptoFilesDir(File parent) {
    File rustCryptoFilesDir = SessionModule.providesRustCryptoFilesDir(parent);
    Preconditions.checkNotNullFromProvides(rustCryptoFilesDir);
    return rustCryptoFilesDir;
  }
}
