/*
 * Creates RustKeyBackupService instances for Dagger from seven Providers held by the factory. get
 * resolves six of them right away: the OlmMachine, RequestSender, dispatchers,
 * MegolmSessionImportManager, crypto CoroutineScope and MatrixConfiguration. It passes these,
 * together with the rate limiter wrapped as a Lazy, to newInstance, which calls the service
 * constructor. create and the public constructor are two ways to build the same factory.
 * newInstance passes its arguments by position, so its parameter order has to match the
 * constructor order of RustKeyBackupService.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.MegolmSessionImportManager;
import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class RustKeyBackupService_Factory implements Factory<RustKeyBackupService> {
  /**
   * Each provider is asked once per get call, and the factory caches none of the results.
   */
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> senderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;

  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  /**
   * Kept as a Provider so that get can wrap it in a Lazy instead of resolving it up front.
   */
  private final Provider<PerSessionBackupQueryRateLimiter> backupQueryRateLimiterProvider;

  public RustKeyBackupService_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<PerSessionBackupQueryRateLimiter> backupQueryRateLimiterProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.senderProvider = senderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.megolmSessionImportManagerProvider = megolmSessionImportManagerProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.backupQueryRateLimiterProvider = backupQueryRateLimiterProvider;
  }

  @Override
  public RustKeyBackupService get() {
    // DoubleCheck.lazy puts off resolving the rate limiter until the service first calls get on
    // the Lazy, then keeps that result for later calls on the same Lazy.
    return newInstance(olmMachineProvider.get(), senderProvider.get(), coroutineDispatchersProvider.get(), megolmSessionImportManagerProvider.get(), cryptoCoroutineScopeProvider.get(), matrixConfigurationProvider.get(), DoubleCheck.lazy(backupQueryRateLimiterProvider));
  }

  /**
   * A static alternative to the constructor that only stores the providers, so nothing is resolved
   * until get runs.
   */
  public static RustKeyBackupService_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<PerSessionBackupQueryRateLimiter> backupQueryRateLimiterProvider) {
    return new RustKeyBackupService_Factory(olmMachineProvider, senderProvider, coroutineDispatchersProvider, megolmSessionImportManagerProvider, cryptoCoroutineScopeProvider, matrixConfigurationProvider, backupQueryRateLimiterProvider);
  }

  /**
   * Takes resolved values for the first six dependencies but a Lazy for the rate limiter, so a
   * caller outside Dagger must wrap that one itself.
   */
  public static RustKeyBackupService newInstance(OlmMachine olmMachine, RequestSender sender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      MegolmSessionImportManager megolmSessionImportManager,
      CoroutineScope cryptoCoroutineScope, MatrixConfiguration matrixConfiguration,
      Lazy<PerSessionBackupQueryRateLimiter> backupQueryRateLimiter) {
    return new RustKeyBackupService(olmMachine, sender, coroutineDispatchers, megolmSessionImportManager, cryptoCoroutineScope, matrixConfiguration, backupQueryRateLimiter);
  }
}
