/*
 * Turns SessionParams into the HomeServerConnectionConfig for the session, delegating the
 * extraction to SessionModule.Companion.providesHomeServerConnectionConfig. get() resolves the
 * SessionParams provider and passes the value to the static method.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;


public final class SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory implements Factory<HomeServerConnectionConfig> {
  private final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory(
      Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public HomeServerConnectionConfig get() {
    // The factory holds only the provider reference, so SessionParams are fetched again on each
    // call and the config reflects whatever that provider currently returns.
    return providesHomeServerConnectionConfig(sessionParamsProvider.get());
  }

  public static SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_Companion_ProvidesHomeServerConnectionConfigFactory(sessionParamsProvider);
  }

  public static HomeServerConnectionConfig providesHomeServerConnectionConfig(
      SessionParams sessionParams) {
    HomeServerConnectionConfig config = SessionModule.Companion.providesHomeServerConnectionConfig(sessionParams);
    // A null config is rejected here with a NullPointerException, so consumers can treat the
    // result as non-null.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
