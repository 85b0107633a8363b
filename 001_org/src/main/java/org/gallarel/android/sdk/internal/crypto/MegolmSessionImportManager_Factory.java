package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import unnamed.CryptoCoroutineScope;
import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Supplies MegolmSessionImportManager instances built from the coroutine dispatchers and the
 * CryptoCoroutineScope.
 */
public final class MegolmSessionImportManager_Factory implements Factory<MegolmSessionImportManager> {
  private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider2<CryptoCoroutineScope> cryptoCoroutineScopeProvider;

  public MegolmSessionImportManager_Factory(
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<CryptoCoroutineScope> cryptoCoroutineScopeProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public MegolmSessionImportManager get() {
    // Both providers are read on every call, so whether managers share a scope depends on how
    // those providers are scoped.
    return newInstance(coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  public static MegolmSessionImportManager_Factory create(
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<CryptoCoroutineScope> cryptoCoroutineScopeProvider) {
    return new MegolmSessionImportManager_Factory(coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  public static MegolmSessionImportManager newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers, CryptoCoroutineScope cryptoCoroutineScope) {
    return new MegolmSessionImportManager(coroutineDispatchers, cryptoCoroutineScope);
  }
}
