/*
 * Assembles a SyncThread from six dependencies supplied through javax.inject Provider handles. The
 * Dagger graph calls create once with the providers, then calls get whenever a SyncThread is
 * needed. get pulls one value from every provider and hands them to newInstance, which calls the
 * SyncThread constructor. Nothing is shared between calls except the stored providers, so each get
 * yields a new SyncThread object.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.settings.DefaultLightweightSettingsStorage;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;


/**
 * Holds only the six providers and caches nothing, so whether two SyncThreads share a dependency
 * depends on how each provider was bound.
 */
public final class SyncThread_Factory implements Factory<SyncThread> {
  private final Provider<SyncTask> syncTaskProvider;

  private final Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public SyncThread_Factory(Provider<SyncTask> syncTaskProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  /**
   * Resolves the providers in constructor-argument order, sync task first and configuration last.
   * If any provider throws, the later ones are not called and no SyncThread is built.
   */
  @Override
  public SyncThread get() {
    return newInstance(syncTaskProvider.get(), networkConnectivityCheckerProvider.get(), backgroundDetectionObserverProvider.get(), activeCallHandlerProvider.get(), lightweightSettingsStorageProvider.get(), matrixConfigurationProvider.get());
  }

  /**
   * Returns a new factory holding the given providers, exactly as the constructor would.
   */
  public static SyncThread_Factory create(Provider<SyncTask> syncTaskProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SyncThread_Factory(syncTaskProvider, networkConnectivityCheckerProvider, backgroundDetectionObserverProvider, activeCallHandlerProvider, lightweightSettingsStorageProvider, matrixConfigurationProvider);
  }

  /**
   * Builds a SyncThread straight from already-resolved values, bypassing the providers. The
   * argument order must match the SyncThread constructor.
   */
  public static SyncThread newInstance(SyncTask syncTask,
      NetworkConnectivityChecker networkConnectivityChecker,
      BackgroundDetectionObserver backgroundDetectionObserver, ActiveCallHandler activeCallHandler,
      DefaultLightweightSettingsStorage lightweightSettingsStorage,
      MatrixConfiguration matrixConfiguration) {
    return new SyncThread(syncTask, networkConnectivityChecker, backgroundDetectionObserver, activeCallHandler, lightweightSettingsStorage, matrixConfiguration);
  }
}
