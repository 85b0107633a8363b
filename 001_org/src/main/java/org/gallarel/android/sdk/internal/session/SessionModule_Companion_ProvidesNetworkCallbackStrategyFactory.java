/*
 * Yields a NetworkCallbackStrategy by giving
 * SessionModule.Companion.providesNetworkCallbackStrategy two candidate sources, one for
 * FallbackNetworkCallbackStrategy and one for PreferredNetworkCallbackStrategy. Unlike most
 * factories in this package, the providers themselves are forwarded rather than their values, so
 * this class builds neither strategy on its own. Whether either provider is called is left
 * entirely to the module method.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy;


public final class SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory implements Factory<NetworkCallbackStrategy> {
  /**
   * Source of the fallback candidate; it is passed on unresolved, so holding it here costs nothing
   * until the module method calls get() on it.
   */
  private final Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

  /**
   * Source of the preferred candidate, kept unresolved for the same reason as the fallback
   * provider.
   */
  private final Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

  public SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory(
      Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    this.fallbackNetworkCallbackStrategyProvider = fallbackNetworkCallbackStrategyProvider;
    this.preferredNetworkCallbackStrategyProvider = preferredNetworkCallbackStrategyProvider;
  }

  @Override
  public NetworkCallbackStrategy get() {
    // Neither provider is resolved on this line; the module method receives both and chooses
    // which, if any, to obtain.
    return providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  public static SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory create(
      Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    return new SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  /**
   * The parameters are Providers, not instances, so callers of this static form can also defer
   * construction of whichever strategy the module method leaves unused.
   */
  public static NetworkCallbackStrategy providesNetworkCallbackStrategy(
      Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    NetworkCallbackStrategy strategy = SessionModule.Companion.providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
    // A null strategy is rejected with a NullPointerException, so consumers always get a usable
    // instance or an exception.
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
