/*
 * Derives the user id string from Credentials. It resolves them on each get(), passes them to
 * SessionModule.providesUserId, and rejects a null id with NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.Credentials;


public final class SessionModule_ProvidesUserIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesUserIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Credentials are fetched anew on each call; this factory and the session id and device id
    // factories each read the Credentials type independently.
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesUserIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    String userId = SessionModule.providesUserId(credentials);
    Preconditions.checkNotNullFromProvides(userId);
    return userId;
  }
}
