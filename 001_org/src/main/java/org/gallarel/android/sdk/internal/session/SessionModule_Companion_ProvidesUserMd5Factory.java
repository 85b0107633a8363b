/*
 * Turns an input string into the userMd5 string by delegating to
 * SessionModule.Companion.providesUserMd5. The input is typed only as Provider<String>, so which
 * string arrives depends on how this factory is constructed.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class SessionModule_Companion_ProvidesUserMd5Factory implements Factory<String> {
  private final Provider<String> userIdProvider;

  public SessionModule_Companion_ProvidesUserMd5Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    // The input string is fetched on each call and the result is derived again every time.
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserMd5Factory create(
      Provider<String> userIdProvider) {
    return new SessionModule_Companion_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    String userMd5 = SessionModule.Companion.providesUserMd5(userId);
    // A null result fails here with a NullPointerException, so consumers such as the files
    // directory factory receive a string or an exception.
    Preconditions.checkNotNullFromProvides(userMd5);
    return userMd5;
  }
}
