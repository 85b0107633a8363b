/*
 * Maps a user id string to the userMd5 string through SessionModule.providesUserMd5. The id is
 * resolved from its provider on each get(), and a null result is refused with
 * NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;


public final class SessionModule_ProvidesUserMd5Factory implements Factory<String> {
  /**
   * Typed only as Provider<String>, so nothing here stops a different string, such as a session
   * id, from being passed in.
   */
  private final Provider<String> userIdProvider;

  public SessionModule_ProvidesUserMd5Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_ProvidesUserMd5Factory create(Provider<String> userIdProvider) {
    return new SessionModule_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    String userMd5 = SessionModule.providesUserMd5(userId);
    Preconditions.checkNotNullFromProvides(userMd5);
    return userMd5;
  }
}
