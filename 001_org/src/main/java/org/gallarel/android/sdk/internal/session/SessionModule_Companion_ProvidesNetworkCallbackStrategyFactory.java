package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Supplies the NetworkCallbackStrategy that SessionModule.Companion picks from a fallback and a
 * preferred strategy.
 */
public final class SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory implements Factory {
  private final Provider2<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

  private final Provider2<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

  public SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory(
      Provider2<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider2<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    this.fallbackNetworkCallbackStrategyProvider = fallbackNetworkCallbackStrategyProvider;
    this.preferredNetworkCallbackStrategyProvider = preferredNetworkCallbackStrategyProvider;
  }

  /**
   * Passes the two providers themselves rather than built strategies. This factory never
   * instantiates either one, and the module method decides which one, if any, gets built.
   */
  @Override
  public NetworkCallbackStrategy get() {
    return providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  public static SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory create(
      Provider2<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider2<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    return new SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  /**
   * Takes providers, unlike the other factories here. Passing instances instead would build both
   * strategies on every call.
   */
  public static NetworkCallbackStrategy providesNetworkCallbackStrategy(
      Provider2<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider2<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    NetworkCallbackStrategy strategy = SessionModule.Companion.providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
