package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the session's Credentials from SessionParams. get() resolves the provider on every
 * call, and this class keeps no value between calls.
 */
public final class SessionModule_ProvidesCredentialsFactory implements li5 {
  private final mi5<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesCredentialsFactory(mi5<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public Credentials get() {
    return providesCredentials(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesCredentialsFactory create(
      mi5<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesCredentialsFactory(sessionParamsProvider);
  }

  /**
   * Does the same work as get(), but takes a SessionParams the caller has already resolved.
   */
  public static Credentials providesCredentials(SessionParams sessionParams) {
    Credentials credentials = SessionModule.providesCredentials(sessionParams);
    u10.o(credentials);
    return credentials;
  }
}
