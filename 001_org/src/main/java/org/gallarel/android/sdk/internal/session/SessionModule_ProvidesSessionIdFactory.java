package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the session id string derived from Credentials. The downloads cache, files dir and
 * session OkHttpClient factories each take a String session id.
 */
public final class SessionModule_ProvidesSessionIdFactory implements li5 {
  private final mi5<Credentials> credentialsProvider;

  public SessionModule_ProvidesSessionIdFactory(mi5<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesSessionId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesSessionIdFactory create(
      mi5<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesSessionIdFactory(credentialsProvider);
  }

  public static String providesSessionId(Credentials credentials) {
    String sessionId = SessionModule.providesSessionId(credentials);
    u10.o(sessionId);
    return sessionId;
  }
}
