/*
 * Supplies DefaultNetworkConnectivityChecker objects, each built from a HomeServerPinger, a
 * BackgroundDetectionObserver and a NetworkCallbackStrategy. get() resolves all three providers in
 * the order the constructor takes them and passes them to newInstance(). create() only stores the
 * providers, so no dependency is resolved until get() runs.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;


public final class DefaultNetworkConnectivityChecker_Factory implements Factory<DefaultNetworkConnectivityChecker> {
  private final Provider<HomeServerPinger> homeServerPingerProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider;

  public DefaultNetworkConnectivityChecker_Factory(
      Provider<HomeServerPinger> homeServerPingerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    this.homeServerPingerProvider = homeServerPingerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.networkCallbackStrategyProvider = networkCallbackStrategyProvider;
  }

  @Override
  public DefaultNetworkConnectivityChecker get() {
    // The providers are called left to right, so if one throws, the later ones are never asked and
    // no checker is built.
    return newInstance(homeServerPingerProvider.get(), backgroundDetectionObserverProvider.get(), networkCallbackStrategyProvider.get());
  }

  public static DefaultNetworkConnectivityChecker_Factory create(
      Provider<HomeServerPinger> homeServerPingerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    return new DefaultNetworkConnectivityChecker_Factory(homeServerPingerProvider, backgroundDetectionObserverProvider, networkCallbackStrategyProvider);
  }

  /**
   * Lets a caller that already holds all three collaborators build a checker without touching any
   * provider.
   */
  public static DefaultNetworkConnectivityChecker newInstance(HomeServerPinger homeServerPinger,
      BackgroundDetectionObserver backgroundDetectionObserver,
      NetworkCallbackStrategy networkCallbackStrategy) {
    return new DefaultNetworkConnectivityChecker(homeServerPinger, backgroundDetectionObserver, networkCallbackStrategy);
  }
}
