package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the HomeServerConnectionConfig taken from SessionParams. It has the same single input
 * type as the Credentials factory.
 */
public final class SessionModule_ProvidesHomeServerConnectionConfigFactory implements li5 {
  private final mi5<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesHomeServerConnectionConfigFactory(
      mi5<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public HomeServerConnectionConfig get() {
    return providesHomeServerConnectionConfig(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesHomeServerConnectionConfigFactory create(
      mi5<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesHomeServerConnectionConfigFactory(sessionParamsProvider);
  }

  /**
   * Does the same work as get(). The value from SessionModule goes through u10.o before it is
   * returned.
   */
  public static HomeServerConnectionConfig providesHomeServerConnectionConfig(
      SessionParams sessionParams) {
    HomeServerConnectionConfig homeServerConnectionConfig =
        SessionModule.providesHomeServerConnectionConfig(sessionParams);
    u10.o(homeServerConnectionConfig);
    return homeServerConnectionConfig;
  }
}
