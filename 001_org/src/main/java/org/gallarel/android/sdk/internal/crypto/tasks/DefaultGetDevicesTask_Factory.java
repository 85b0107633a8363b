/*
 * Assembles DefaultGetDevicesTask objects on demand. The two stored providers, for the CryptoApi
 * and the GlobalErrorReceiver, are resolved only when get() runs, and newInstance() then
 * constructs a new task from them.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetDevicesTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetDevicesTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetDevicesTask get() {
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetDevicesTask_Factory create(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetDevicesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetDevicesTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    // Passes the CryptoApi first and the error receiver second, the same argument order get() uses
    // when it resolves the providers.
    return new DefaultGetDevicesTask(cryptoApi, globalErrorReceiver);
  }
}
