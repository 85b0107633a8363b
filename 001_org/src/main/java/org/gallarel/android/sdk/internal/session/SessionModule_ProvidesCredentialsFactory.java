/*
 * Turns SessionParams into Credentials for the dependency graph. get() takes SessionParams from
 * its provider on each call, hands them to SessionModule.providesCredentials and rejects a null
 * result. Nothing is cached, so every get() repeats the lookup, and the static method gives the
 * same path to callers that already hold SessionParams.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.SessionParams;


public final class SessionModule_ProvidesCredentialsFactory implements Factory<Credentials> {
  private final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesCredentialsFactory(Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public Credentials get() {
    return providesCredentials(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesCredentialsFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesCredentialsFactory(sessionParamsProvider);
  }

  public static Credentials providesCredentials(SessionParams sessionParams) {
    Credentials credentials = SessionModule.providesCredentials(sessionParams);
    // Throws NullPointerException if SessionModule returned null, so callers never receive null
    // credentials.
    Preconditions.checkNotNullFromProvides(credentials);
    return credentials;
  }
}
