/*
 * Produces the session's files directory as a File from a userMd5 string, a session ID string and
 * an Android Context, all delegated to SessionModule.Companion.providesFilesDir. get() resolves
 * the three providers in that fixed order before delegating.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import java.io.File;


public final class SessionModule_Companion_ProvidesFilesDirFactory implements Factory<File> {
  private final Provider<String> userMd5Provider;

  private final Provider<String> sessionIdProvider;

  private final Provider<Context> contextProvider;

  /**
   * Two parameters share the type Provider<String>, so position alone separates userMd5Provider
   * from sessionIdProvider; swapping them at a call site still compiles but passes the wrong
   * strings.
   */
  public SessionModule_Companion_ProvidesFilesDirFactory(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each call fetches all three inputs afresh; a Context provider that fails stops the directory
    // from being built.
    return providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }

  public static SessionModule_Companion_ProvidesFilesDirFactory create(
      Provider<String> userMd5Provider, Provider<String> sessionIdProvider,
      Provider<Context> contextProvider) {
    return new SessionModule_Companion_ProvidesFilesDirFactory(userMd5Provider, sessionIdProvider, contextProvider);
  }

  public static File providesFilesDir(String userMd5, String sessionId, Context context) {
    File filesDir = SessionModule.Companion.providesFilesDir(userMd5, sessionId, context);
    // The directory must be non-null; a null return raises a NullPointerException.
    Preconditions.checkNotNullFromProvides(filesDir);
    return filesDir;
  }
}
