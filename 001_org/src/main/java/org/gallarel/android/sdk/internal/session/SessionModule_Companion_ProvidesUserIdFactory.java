/*
 * Supplies the user ID string by handing Credentials from the injected provider to
 * SessionModule.Companion.providesUserId.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;


public final class SessionModule_Companion_ProvidesUserIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesUserIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so every call fetches Credentials and asks the module method again.
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    String userId = SessionModule.Companion.providesUserId(credentials);
    // A null user ID becomes a NullPointerException here instead of a missing value downstream.
    Preconditions.checkNotNullFromProvides(userId);
    return userId;
  }
}
