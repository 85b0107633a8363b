/*
 * Exposes the static CryptoModule.providesCryptoCoroutineScope to Dagger as a CoroutineScope
 * factory, calling CryptoModule directly instead of its Companion. get resolves the dispatchers
 * and returns the module's scope after a null check.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public CryptoModule_ProvidesCryptoCoroutineScopeFactory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // The module method runs on every get; this class keeps no scope of its own.
    return providesCryptoCoroutineScope(coroutineDispatchersProvider.get());
  }

  public static CryptoModule_ProvidesCryptoCoroutineScopeFactory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new CryptoModule_ProvidesCryptoCoroutineScopeFactory(coroutineDispatchersProvider);
  }

  public static CoroutineScope providesCryptoCoroutineScope(MatrixCoroutineDispatchers coroutineDispatchers) {
    CoroutineScope scope = CryptoModule.providesCryptoCoroutineScope(coroutineDispatchers);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
