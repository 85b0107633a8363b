package org.gallarel.android.sdk.internal.session;

import java.io.File;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the downloads cache directory for one session, built from the session id and a base
 * cache File.
 */
public final class SessionModule_ProvidesDownloadsCacheDirFactory implements li5 {
  private final mi5<String> sessionIdProvider;

  private final mi5<File> cacheFileProvider;

  public SessionModule_ProvidesDownloadsCacheDirFactory(mi5<String> sessionIdProvider,
      mi5<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_ProvidesDownloadsCacheDirFactory create(
      mi5<String> sessionIdProvider, mi5<File> cacheFileProvider) {
    return new SessionModule_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  /**
   * The argument order is sessionId, then cacheFile. get() resolves both providers in that order
   * on every call.
   */
  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    File downloadsCacheDir = SessionModule.providesDownloadsCacheDir(sessionId, cacheFile);
    u10.o(downloadsCacheDir);
    return downloadsCacheDir;
  }
}
