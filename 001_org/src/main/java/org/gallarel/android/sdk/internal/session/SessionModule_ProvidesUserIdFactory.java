package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the user id string from Credentials. The user md5 factory takes a String user id as its
 * only input.
 */
public final class SessionModule_ProvidesUserIdFactory implements li5 {
  private final mi5<Credentials> credentialsProvider;

  public SessionModule_ProvidesUserIdFactory(mi5<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesUserIdFactory create(
      mi5<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    String userId = SessionModule.providesUserId(credentials);
    u10.o(userId);
    return userId;
  }
}
