/*
 * Gets the HomeServerConnectionConfig out of SessionParams for injection. get() fetches
 * SessionParams from its provider each time and passes them to the static method, which delegates
 * to SessionModule and rejects null. That static method also serves callers that already hold
 * SessionParams.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;


public final class SessionModule_ProvidesHomeServerConnectionConfigFactory implements Factory<HomeServerConnectionConfig> {
  /**
   * Called once per get(); whether repeated calls see the same SessionParams depends on the
   * provider passed in, not on this class.
   */
  private final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesHomeServerConnectionConfigFactory(
      Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public HomeServerConnectionConfig get() {
    return providesHomeServerConnectionConfig(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesHomeServerConnectionConfigFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesHomeServerConnectionConfigFactory(sessionParamsProvider);
  }

  /**
   * Does the same work as get(). The value from SessionModule goes through Preconditions.o before it is
   * returned.
   */
  public static HomeServerConnectionConfig providesHomeServerConnectionConfig(
      SessionParams sessionParams) {
    HomeServerConnectionConfig homeServerConnectionConfig =
        SessionModule.providesHomeServerConnectionConfig(sessionParams);
    Preconditions.checkNotNullFromProvides(homeServerConnectionConfig);
    return homeServerConnectionConfig;
  }
}
