package org.gallarel.android.sdk.internal.crypto.secrets;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService;
import org.gallarel.android.sdk.internal.crypto.SecretShareManager;

import unnamed.ib1;
import unnamed.li5;
import unnamed.mi5;

/**
 * Keeps providers, not values. Nothing is resolved until get(), and each get() resolves all five
 * again and builds a new service.
 */
public final class DefaultSharedSecretStorageService_Factory implements li5 {
  private final mi5<String> userIdProvider;

  private final mi5<SessionAccountDataService> accountDataServiceProvider;

  private final mi5<SecretShareManager> secretShareManagerProvider;

  private final mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final mi5<ib1> cryptoCoroutineScopeProvider;

  public DefaultSharedSecretStorageService_Factory(mi5<String> userIdProvider, mi5<SessionAccountDataService> accountDataServiceProvider, mi5<SecretShareManager> secretShareManagerProvider, mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider, mi5<ib1> cryptoCoroutineScopeProvider) {
    this.userIdProvider = userIdProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.secretShareManagerProvider = secretShareManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public DefaultSharedSecretStorageService get() {
    // Java evaluates arguments left to right, so the providers run in constructor-parameter order.
    // Keep that order if any provider has side effects.
    return newInstance(userIdProvider.get(), accountDataServiceProvider.get(), secretShareManagerProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  public static DefaultSharedSecretStorageService_Factory create(mi5<String> userIdProvider,
      mi5<SessionAccountDataService> accountDataServiceProvider,
      mi5<SecretShareManager> secretShareManagerProvider,
      mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      mi5<ib1> cryptoCoroutineScopeProvider) {
    return new DefaultSharedSecretStorageService_Factory(userIdProvider, accountDataServiceProvider, secretShareManagerProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  /**
   * Takes already resolved values, so a caller holding its own dependencies can build the service
   * without going through any provider.
   */
  public static DefaultSharedSecretStorageService newInstance(String userId,
      SessionAccountDataService accountDataService, SecretShareManager secretShareManager,
      MatrixCoroutineDispatchers coroutineDispatchers, ib1 cryptoCoroutineScope) {
    return new DefaultSharedSecretStorageService(userId, accountDataService, secretShareManager, coroutineDispatchers, cryptoCoroutineScope);
  }
}
