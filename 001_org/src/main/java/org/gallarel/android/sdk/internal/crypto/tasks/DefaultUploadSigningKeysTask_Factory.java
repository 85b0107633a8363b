/*
 * Makes DefaultUploadSigningKeysTask objects for dagger from a crypto API provider and a global
 * error receiver provider. The providers are stored untouched at construction. Each get call
 * resolves them and passes both values to newInstance to build the task.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultUploadSigningKeysTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadSigningKeysTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadSigningKeysTask get() {
    // The crypto API is obtained before the error receiver. One new task results per call,
    // whatever the providers hand back.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUploadSigningKeysTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUploadSigningKeysTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUploadSigningKeysTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    // Static path for callers holding both dependencies; every call returns a distinct task
    // instance.
    return new DefaultUploadSigningKeysTask(cryptoApi, globalErrorReceiver);
  }
}
