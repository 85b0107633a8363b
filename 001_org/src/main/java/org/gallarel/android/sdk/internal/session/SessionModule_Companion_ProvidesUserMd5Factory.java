package org.gallarel.android.sdk.internal.session;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies the userMd5 string that SessionModule.Companion computes from the user id. It depends
 * on a String provider, not on Credentials.
 */
public final class SessionModule_Companion_ProvidesUserMd5Factory implements Factory {
  private final Provider2<String> userIdProvider;

  public SessionModule_Companion_ProvidesUserMd5Factory(Provider2<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserMd5Factory create(
      Provider2<String> userIdProvider) {
    return new SessionModule_Companion_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    String userMd5 = SessionModule.Companion.providesUserMd5(userId);
    // The value is returned only after this check.
    Preconditions.checkNotNullFromProvides(userMd5);
    return userMd5;
  }
}
