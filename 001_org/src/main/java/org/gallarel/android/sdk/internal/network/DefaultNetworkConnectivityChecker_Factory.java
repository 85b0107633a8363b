package org.gallarel.android.sdk.internal.network;

import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Resolves all three dependencies on every get() and builds a new checker each time. This factory
 * reuses no instance.
 */
public final class DefaultNetworkConnectivityChecker_Factory implements Factory<DefaultNetworkConnectivityChecker> {
  private final Provider2<HomeServerPinger> homeServerPingerProvider;

  private final Provider2<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider2<NetworkCallbackStrategy> networkCallbackStrategyProvider;

  public DefaultNetworkConnectivityChecker_Factory(
      Provider2<HomeServerPinger> homeServerPingerProvider,
      Provider2<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider2<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    this.homeServerPingerProvider = homeServerPingerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.networkCallbackStrategyProvider = networkCallbackStrategyProvider;
  }

  @Override
  public DefaultNetworkConnectivityChecker get() {
    // Arguments are passed by position. Their order (pinger, background observer, callback
    // strategy) must match the checker's constructor.
    return newInstance(homeServerPingerProvider.get(), backgroundDetectionObserverProvider.get(), networkCallbackStrategyProvider.get());
  }

  public static DefaultNetworkConnectivityChecker_Factory create(
      Provider2<HomeServerPinger> homeServerPingerProvider,
      Provider2<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider2<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    return new DefaultNetworkConnectivityChecker_Factory(homeServerPingerProvider, backgroundDetectionObserverProvider, networkCallbackStrategyProvider);
  }

  /**
   * Builds the checker directly from ready objects, for callers that already hold them instead of
   * providers.
   */
  public static DefaultNetworkConnectivityChecker newInstance(HomeServerPinger homeServerPinger,
      BackgroundDetectionObserver backgroundDetectionObserver,
      NetworkCallbackStrategy networkCallbackStrategy) {
    return new DefaultNetworkConnectivityChecker(homeServerPinger, backgroundDetectionObserver, networkCallbackStrategy);
  }
}
