/*
 * Builds RoomSummaryEventDecryptor objects from four injected providers. get reads the Monarchy,
 * coroutine dispatchers and crypto coroutine scope right away. It passes CryptoService only as a
 * Lazy, so the crypto service is not requested until the decryptor asks for it. Each get call
 * builds a new decryptor, while create and newInstance give static entry points for wiring and for
 * direct construction.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import unnamed.Monarchy;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;


public final class RoomSummaryEventDecryptor_Factory implements Factory<RoomSummaryEventDecryptor> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public RoomSummaryEventDecryptor_Factory(Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.monarchyProvider = monarchyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public RoomSummaryEventDecryptor get() {
    // DoubleCheck.lazy wraps the provider so that the first get on the Lazy fetches CryptoService
    // and later calls reuse that value. The other three providers are called once for each
    // decryptor built here.
    return newInstance(monarchyProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get(), DoubleCheck.lazy(cryptoServiceProvider));
  }

  public static RoomSummaryEventDecryptor_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new RoomSummaryEventDecryptor_Factory(monarchyProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider, cryptoServiceProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller that already holds them can build a
   * decryptor without a provider graph.
   */
  public static RoomSummaryEventDecryptor newInstance(Monarchy monarchy,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope,
      Lazy<CryptoService> cryptoService) {
    return new RoomSummaryEventDecryptor(monarchy, coroutineDispatchers, cryptoCoroutineScope, cryptoService);
  }
}
