/*
 * Creates DefaultUploadKeysTask objects for dagger using two stored providers, one for the crypto
 * API and one for the global error receiver. get resolves both providers on each call and
 * delegates construction to newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultUploadKeysTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadKeysTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadKeysTask get() {
    // Resolves both providers at call time, crypto API first, so repeated calls can yield
    // different dependency objects if the bindings are not shared.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUploadKeysTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUploadKeysTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUploadKeysTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    // Builds a fresh task directly from the given crypto API and error receiver on every call.
    return new DefaultUploadKeysTask(cryptoApi, globalErrorReceiver);
  }
}
