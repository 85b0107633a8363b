package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import java.io.File;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the session files directory from a user md5 string, the session id and an Android
 * Context.
 */
public final class SessionModule_ProvidesFilesDirFactory implements li5 {
  private final mi5<String> userMd5Provider;

  private final mi5<String> sessionIdProvider;

  private final mi5<Context> contextProvider;

  public SessionModule_ProvidesFilesDirFactory(mi5<String> userMd5Provider,
      mi5<String> sessionIdProvider, mi5<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }

  public static SessionModule_ProvidesFilesDirFactory create(mi5<String> userMd5Provider,
      mi5<String> sessionIdProvider, mi5<Context> contextProvider) {
    return new SessionModule_ProvidesFilesDirFactory(userMd5Provider, sessionIdProvider, contextProvider);
  }

  /**
   * userMd5 and sessionId are both Strings, so swapping them still compiles. Keep this order in
   * step with SessionModule.providesFilesDir.
   */
  public static File providesFilesDir(String userMd5, String sessionId, Context context) {
    File filesDir = SessionModule.providesFilesDir(userMd5, sessionId, context);
    u10.o(filesDir);
    return filesDir;
  }
}
