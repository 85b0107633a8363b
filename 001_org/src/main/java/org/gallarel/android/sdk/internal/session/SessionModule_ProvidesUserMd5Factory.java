package org.gallarel.android.sdk.internal.session;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the user md5 string from a user id. The files dir factory takes this value as its first
 * String argument.
 */
public final class SessionModule_ProvidesUserMd5Factory implements li5 {
  private final mi5<String> userIdProvider;

  public SessionModule_ProvidesUserMd5Factory(mi5<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_ProvidesUserMd5Factory create(mi5<String> userIdProvider) {
    return new SessionModule_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    String userMd5 = SessionModule.providesUserMd5(userId);
    u10.o(userMd5);
    return userMd5;
  }
}
