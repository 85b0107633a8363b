/*
 * Derives the session id string from Credentials. get() resolves the credentials,
 * SessionModule.providesSessionId maps them, and a null id raises NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.Credentials;


public final class SessionModule_ProvidesSessionIdFactory implements Factory<String> {
  /**
   * The output is a plain String, the same type as the Provider<String> session id inputs of the
   * downloads cache and files directory factories.
   */
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesSessionIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesSessionId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesSessionIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesSessionIdFactory(credentialsProvider);
  }

  public static String providesSessionId(Credentials credentials) {
    String sessionId = SessionModule.providesSessionId(credentials);
    Preconditions.checkNotNullFromProvides(sessionId);
    return sessionId;
  }
}
