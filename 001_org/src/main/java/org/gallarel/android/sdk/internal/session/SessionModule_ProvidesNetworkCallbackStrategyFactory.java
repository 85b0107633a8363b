package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies a NetworkCallbackStrategy, choosing between a fallback and a preferred implementation.
 * The choice itself is made in SessionModule.
 */
public final class SessionModule_ProvidesNetworkCallbackStrategyFactory implements li5 {
  private final mi5<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

  private final mi5<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

  public SessionModule_ProvidesNetworkCallbackStrategyFactory(
      mi5<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      mi5<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    this.fallbackNetworkCallbackStrategyProvider = fallbackNetworkCallbackStrategyProvider;
    this.preferredNetworkCallbackStrategyProvider = preferredNetworkCallbackStrategyProvider;
  }

  @Override
  public NetworkCallbackStrategy get() {
    // The providers are handed over unresolved, so neither strategy is created here. SessionModule
    // decides which one, if any, to obtain.
    return providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  public static SessionModule_ProvidesNetworkCallbackStrategyFactory create(
      mi5<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      mi5<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    return new SessionModule_ProvidesNetworkCallbackStrategyFactory(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  /**
   * Unlike the other static methods in this package, this one takes providers rather than values,
   * so callers must pass mi5 instances.
   */
  public static NetworkCallbackStrategy providesNetworkCallbackStrategy(
      mi5<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      mi5<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    NetworkCallbackStrategy networkCallbackStrategy = SessionModule.providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
    u10.o(networkCallbackStrategy);
    return networkCallbackStrategy;
  }
}
