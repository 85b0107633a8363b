/*
 * Builds a session's files directory from three inputs: the userMd5 and sessionId strings and an
 * Android Context. get() resolves all three providers, hands the values to
 * SessionModule.providesFilesDir, and throws NullPointerException instead of returning a null
 * File. No result is kept between calls.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import java.io.File;


public final class SessionModule_ProvidesFilesDirFactory implements Factory<File> {
  /**
   * This field and sessionIdProvider are both Provider<String>, so the constructor and create()
   * tell them apart only by position: userMd5 first, sessionId second.
   */
  private final Provider<String> userMd5Provider;

  private final Provider<String> sessionIdProvider;

  private final Provider<Context> contextProvider;

  public SessionModule_ProvidesFilesDirFactory(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }

  public static SessionModule_ProvidesFilesDirFactory create(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    return new SessionModule_ProvidesFilesDirFactory(userMd5Provider, sessionIdProvider, contextProvider);
  }

  public static File providesFilesDir(String userMd5, String sessionId, Context context) {
    File filesDir = SessionModule.providesFilesDir(userMd5, sessionId, context);
    Preconditions.checkNotNullFromProvides(filesDir);
    return filesDir;
  }
}
