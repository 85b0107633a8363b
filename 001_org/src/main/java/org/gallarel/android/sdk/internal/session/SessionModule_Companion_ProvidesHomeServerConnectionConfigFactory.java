package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies the HomeServerConnectionConfig that SessionModule.Companion takes from the
 * SessionParams.
 */
public final class SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory implements Factory {
  private final Provider2<SessionParams> sessionParamsProvider;

  public SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory(
      Provider2<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  /**
   * SessionParams is fetched anew on each call. Unless the provider reuses an instance, every call
   * looks up the config again.
   */
  @Override
  public HomeServerConnectionConfig get() {
    return providesHomeServerConnectionConfig(sessionParamsProvider.get());
  }

  public static SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory create(
      Provider2<SessionParams> sessionParamsProvider) {
    return new SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory(sessionParamsProvider);
  }

  public static HomeServerConnectionConfig providesHomeServerConnectionConfig(
      SessionParams sessionParams) {
    HomeServerConnectionConfig config = SessionModule.Companion.providesHomeServerConnectionConfig(sessionParams);
    // The config reaches callers only after this check.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
