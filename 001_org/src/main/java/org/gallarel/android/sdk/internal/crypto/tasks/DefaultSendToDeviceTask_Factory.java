/*
 * Produces DefaultSendToDeviceTask objects for dagger from a crypto API provider and a global
 * error receiver provider. Both providers are stored at construction and queried only when get
 * runs, which then delegates to newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSendToDeviceTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendToDeviceTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendToDeviceTask get() {
    // Queries the crypto API provider first and the error receiver second, then builds one new
    // task from the two values.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendToDeviceTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendToDeviceTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultSendToDeviceTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    // Always constructs a fresh task object around the two dependencies passed in.
    return new DefaultSendToDeviceTask(cryptoApi, globalErrorReceiver);
  }
}
