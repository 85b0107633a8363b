/*
 * Yields DefaultUploadSignaturesTask objects for dagger from providers of the crypto API and the
 * global error receiver. The constructor and create just keep both providers. get resolves them
 * and forwards the two values to newInstance, which performs the actual construction.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultUploadSignaturesTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadSignaturesTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadSignaturesTask get() {
    // Both providers are queried again on each call, crypto API before error receiver, and the
    // results go into a new task.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUploadSignaturesTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUploadSignaturesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUploadSignaturesTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    // Bypasses the providers and always calls the task constructor with the two supplied
    // dependencies.
    return new DefaultUploadSignaturesTask(cryptoApi, globalErrorReceiver);
  }
}
