/*
 * Exposes CryptoModule.Companion.providesCryptoCoroutineScope to Dagger as a CoroutineScope
 * factory. get resolves the MatrixCoroutineDispatchers and hands them to the module method, whose
 * result is checked for null before it is returned.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // The module method runs on every get; this class keeps no scope, so reuse of one scope
    // depends on how the binding is scoped.
    return providesCryptoCoroutineScope(coroutineDispatchersProvider.get());
  }

  public static CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory(coroutineDispatchersProvider);
  }

  public static CoroutineScope providesCryptoCoroutineScope(MatrixCoroutineDispatchers coroutineDispatchers) {
    CoroutineScope scope = CryptoModule.Companion.providesCryptoCoroutineScope(coroutineDispatchers);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
