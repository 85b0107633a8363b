/*
 * Builds MegolmSessionImportManager from coroutine dispatchers and a CoroutineScope, both resolved
 * when get() runs. The resulting manager is one of the thirteen inputs OlmMachine_Factory passes
 * to each OlmMachine.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies MegolmSessionImportManager instances built from the coroutine dispatchers and the
 * CoroutineScope.
 */
public final class MegolmSessionImportManager_Factory implements Factory<MegolmSessionImportManager> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The field is typed only as a kotlinx CoroutineScope. The scope it yields is whatever the
   * provider given to the constructor supplies, and this class adds no check on which scope that
   * is.
   */
  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public MegolmSessionImportManager_Factory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public MegolmSessionImportManager get() {
    return newInstance(coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  public static MegolmSessionImportManager_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    return new MegolmSessionImportManager_Factory(coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  public static MegolmSessionImportManager newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope) {
    return new MegolmSessionImportManager(coroutineDispatchers, cryptoCoroutineScope);
  }
}
