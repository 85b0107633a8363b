/*
 * Builds OutgoingRequestsProcessor instances for Dagger's object graph from six providers: a
 * RequestSender, a coroutine scope, crypto session info, a shield summary updater, the Matrix
 * configuration and the coroutine dispatchers. create wraps the providers in a factory. Each get
 * resolves all six in argument order and passes them to newInstance, which calls the processor's
 * constructor.
 */
package org.gallarel.android.sdk.internal.crypto.network;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OutgoingRequestsProcessor_Factory implements Factory<OutgoingRequestsProcessor> {
  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite its name, this field is the Provider that wraps a CryptoSessionInfoProvider. get calls
   * it and passes the resolved object, not the Provider, to the processor.
   */
  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get.
   */
  public OutgoingRequestsProcessor_Factory(Provider<RequestSender> requestSenderProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.shieldSummaryUpdaterProvider = shieldSummaryUpdaterProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OutgoingRequestsProcessor get() {
    // Resolves every provider on each call, so each new processor receives whatever the providers
    // return at that moment. If one provider throws, the ones after it are not called and no
    // processor is built.
    return newInstance(requestSenderProvider.get(), coroutineScopeProvider.get(), cryptoSessionInfoProvider.get(), shieldSummaryUpdaterProvider.get(), matrixConfigurationProvider.get(), coroutineDispatchersProvider.get());
  }

  public static OutgoingRequestsProcessor_Factory create(
      Provider<RequestSender> requestSenderProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new OutgoingRequestsProcessor_Factory(requestSenderProvider, coroutineScopeProvider, cryptoSessionInfoProvider, shieldSummaryUpdaterProvider, matrixConfigurationProvider, coroutineDispatchersProvider);
  }

  /**
   * Constructs the processor straight from resolved values and touches no provider. The argument
   * order matches the constructor one to one.
   */
  public static OutgoingRequestsProcessor newInstance(RequestSender requestSender,
      CoroutineScope coroutineScope, CryptoSessionInfoProvider cryptoSessionInfoProvider,
      ShieldSummaryUpdater shieldSummaryUpdater, MatrixConfiguration matrixConfiguration,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new OutgoingRequestsProcessor(requestSender, coroutineScope, cryptoSessionInfoProvider, shieldSummaryUpdater, matrixConfiguration, coroutineDispatchers);
  }
}
