/*
 * Builds the downloads cache directory as a File from two inputs, a session ID string and a cache
 * File, passed in that order to SessionModule.Companion.providesDownloadsCacheDir. get() resolves
 * both providers and delegates to the static method, which callers may also use directly.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;


public final class SessionModule_Companion_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  private final Provider<String> sessionIdProvider;

  private final Provider<File> cacheFileProvider;

  public SessionModule_Companion_ProvidesDownloadsCacheDirFactory(Provider<String> sessionIdProvider,
      Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    // Both providers are resolved on every call and no result is stored, so each call asks the
    // module method again.
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_Companion_ProvidesDownloadsCacheDirFactory create(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    return new SessionModule_Companion_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    File downloadsCacheDir = SessionModule.Companion.providesDownloadsCacheDir(sessionId, cacheFile);
    // A null directory is rejected here with a NullPointerException rather than handed to the
    // consumer.
    Preconditions.checkNotNullFromProvides(downloadsCacheDir);
    return downloadsCacheDir;
  }
}
