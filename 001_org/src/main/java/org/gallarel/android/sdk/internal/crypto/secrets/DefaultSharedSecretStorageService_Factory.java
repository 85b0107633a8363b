/*
 * Builds DefaultSharedSecretStorageService instances from five providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() asks each provider
 * for a value and passes the values in a fixed order to newInstance(), which calls the service
 * constructor. Every get() call constructs a new service; whether the dependencies inside it are
 * shared depends on the providers.
 */
package org.gallarel.android.sdk.internal.crypto.secrets;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService;
import org.gallarel.android.sdk.internal.crypto.SecretShareManager;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSharedSecretStorageService_Factory implements Factory {
  /**
   * Supplies the user id string; since it is a plain String provider, only its parameter position
   * links it to the userId argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<SessionAccountDataService> accountDataServiceProvider;

  private final Provider<SecretShareManager> secretShareManagerProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public DefaultSharedSecretStorageService_Factory(Provider<String> userIdProvider, Provider<SessionAccountDataService> accountDataServiceProvider, Provider<SecretShareManager> secretShareManagerProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.userIdProvider = userIdProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.secretShareManagerProvider = secretShareManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public DefaultSharedSecretStorageService get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order:
    // user id, account data, secret share manager, dispatchers, then the crypto coroutine scope.
    return newInstance(userIdProvider.get(), accountDataServiceProvider.get(), secretShareManagerProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  public static DefaultSharedSecretStorageService_Factory create(Provider<String> userIdProvider,
      Provider<SessionAccountDataService> accountDataServiceProvider,
      Provider<SecretShareManager> secretShareManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    return new DefaultSharedSecretStorageService_Factory(userIdProvider, accountDataServiceProvider, secretShareManagerProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  /**
   * Lets callers skip the providers and build the service directly from values they already hold,
   * in the same argument order get() uses.
   */
  public static DefaultSharedSecretStorageService newInstance(String userId,
      SessionAccountDataService accountDataService, SecretShareManager secretShareManager,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope) {
    return new DefaultSharedSecretStorageService(userId, accountDataService, secretShareManager, coroutineDispatchers, cryptoCoroutineScope);
  }
}
