/*
 * Produces the downloads cache directory File for a session from a session id and a cache File.
 * Both are resolved from providers on every get() and passed to
 * SessionModule.providesDownloadsCacheDir, and a null directory is rejected with
 * NullPointerException rather than returned.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.io.File;


public final class SessionModule_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  private final Provider<String> sessionIdProvider;

  private final Provider<File> cacheFileProvider;

  public SessionModule_ProvidesDownloadsCacheDirFactory(Provider<String> sessionIdProvider,
      Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    // The session id provider is called before the cache file provider, in the same order as the
    // static method's arguments.
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_ProvidesDownloadsCacheDirFactory create(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    return new SessionModule_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    File downloadsCacheDir = SessionModule.providesDownloadsCacheDir(sessionId, cacheFile);
    Preconditions.checkNotNullFromProvides(downloadsCacheDir);
    return downloadsCacheDir;
  }
}
