/*
 * Supplies the session ID string by passing Credentials from the injected provider to
 * SessionModule.Companion.providesSessionId. It takes the same Credentials input as the device ID
 * and user ID factories in this package but returns its own string.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;


public final class SessionModule_Companion_ProvidesSessionIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesSessionIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Credentials are fetched on each call, so the session ID is derived again every time.
    return providesSessionId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesSessionIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesSessionIdFactory(credentialsProvider);
  }

  public static String providesSessionId(Credentials credentials) {
    String sessionId = SessionModule.Companion.providesSessionId(credentials);
    // A null session ID raises a NullPointerException here, so consumers always get a string.
    Preconditions.checkNotNullFromProvides(sessionId);
    return sessionId;
  }
}
