package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies the user id that SessionModule.Companion reads from the Credentials.
 */
public final class SessionModule_Companion_ProvidesUserIdFactory implements Factory {
  private final Provider2<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesUserIdFactory(Provider2<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  /**
   * Credentials are fetched on every call, and nothing is cached here.
   */
  @Override
  public String get() {
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserIdFactory create(
      Provider2<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    String userId = SessionModule.Companion.providesUserId(credentials);
    // The id is returned only after this check.
    Preconditions.checkNotNullFromProvides(userId);
    return userId;
  }
}
