/*
 * Builds a HomeserverAccessTokenProvider from a session id string and a SessionParamsStore, each
 * taken from a Provider captured in the constructor. Every get() reads both providers again and
 * constructs a new token provider, so this factory caches nothing.
 */
package org.gallarel.android.sdk.internal.network.token;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;


public final class HomeserverAccessTokenProvider_Factory implements Factory<HomeserverAccessTokenProvider> {
  private final Provider<String> sessionIdProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public HomeserverAccessTokenProvider_Factory(Provider<String> sessionIdProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public HomeserverAccessTokenProvider get() {
    return newInstance(sessionIdProvider.get(), sessionParamsStoreProvider.get());
  }

  public static HomeserverAccessTokenProvider_Factory create(Provider<String> sessionIdProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    return new HomeserverAccessTokenProvider_Factory(sessionIdProvider, sessionParamsStoreProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers; get() routes through here after
   * reading sessionIdProvider first, then sessionParamsStoreProvider.
   */
  public static HomeserverAccessTokenProvider newInstance(String sessionId,
      SessionParamsStore sessionParamsStore) {
    return new HomeserverAccessTokenProvider(sessionId, sessionParamsStore);
  }
}
