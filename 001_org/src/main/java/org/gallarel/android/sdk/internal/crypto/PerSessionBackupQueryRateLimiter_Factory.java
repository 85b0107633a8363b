/*
 * Builds PerSessionBackupQueryRateLimiter from coroutine dispatchers, a clock and the keys backup
 * service. The dispatchers and clock are resolved immediately. The backup service is handed over
 * as a dagger Lazy, so it is not obtained from its provider until the limiter first asks for it.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService;
import org.gallarel.android.sdk.internal.util.time.Clock;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class PerSessionBackupQueryRateLimiter_Factory implements Factory<PerSessionBackupQueryRateLimiter> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<KeysBackupService> keysBackupServiceProvider;

  private final Provider<Clock> clockProvider;

  public PerSessionBackupQueryRateLimiter_Factory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<KeysBackupService> keysBackupServiceProvider, Provider<Clock> clockProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PerSessionBackupQueryRateLimiter get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get call fetches the service and
    // later calls return that cached instance. Each factory get() creates a new Lazy, so two
    // limiters do not share one cache.
    return newInstance(coroutineDispatchersProvider.get(), DoubleCheck.lazy(keysBackupServiceProvider), clockProvider.get());
  }

  public static PerSessionBackupQueryRateLimiter_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<KeysBackupService> keysBackupServiceProvider, Provider<Clock> clockProvider) {
    return new PerSessionBackupQueryRateLimiter_Factory(coroutineDispatchersProvider, keysBackupServiceProvider, clockProvider);
  }

  public static PerSessionBackupQueryRateLimiter newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers,
      Lazy<KeysBackupService> keysBackupServiceLazy, Clock clock) {
    return new PerSessionBackupQueryRateLimiter(coroutineDispatchers, keysBackupServiceLazy, clock);
  }
}
