package org.gallarel.android.sdk.internal.session.sync.job;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.settings.DefaultLightweightSettingsStorage;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a SyncThread from six providers. Each get() call resolves every provider once and returns
 * a new SyncThread, so any sharing of dependencies depends on what the providers return.
 */
public final class SyncThread_Factory implements Factory<SyncThread> {
  private final Provider2<SyncTask> syncTaskProvider;

  private final Provider2<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  private final Provider2<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider2<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider2<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

  public SyncThread_Factory(Provider2<SyncTask> syncTaskProvider,
      Provider2<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider2<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider2<ActiveCallHandler> activeCallHandlerProvider,
      Provider2<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public SyncThread get() {
    // Providers are resolved in constructor-argument order. If one throws, construction stops
    // before the later providers are called.
    return newInstance(syncTaskProvider.get(), networkConnectivityCheckerProvider.get(), backgroundDetectionObserverProvider.get(), activeCallHandlerProvider.get(), lightweightSettingsStorageProvider.get(), matrixConfigurationProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() runs.
   */
  public static SyncThread_Factory create(Provider2<SyncTask> syncTaskProvider,
      Provider2<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider2<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider2<ActiveCallHandler> activeCallHandlerProvider,
      Provider2<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider2<MatrixConfiguration> matrixConfigurationProvider) {
    return new SyncThread_Factory(syncTaskProvider, networkConnectivityCheckerProvider, backgroundDetectionObserverProvider, activeCallHandlerProvider, lightweightSettingsStorageProvider, matrixConfigurationProvider);
  }

  /**
   * Entry point for callers that already hold the six dependencies. It does no null checks and
   * passes them straight to the constructor.
   */
  public static SyncThread newInstance(SyncTask syncTask,
      NetworkConnectivityChecker networkConnectivityChecker,
      BackgroundDetectionObserver backgroundDetectionObserver, ActiveCallHandler activeCallHandler,
      DefaultLightweightSettingsStorage lightweightSettingsStorage,
      MatrixConfiguration matrixConfiguration) {
    return new SyncThread(syncTask, networkConnectivityChecker, backgroundDetectionObserver, activeCallHandler, lightweightSettingsStorage, matrixConfiguration);
  }
}
