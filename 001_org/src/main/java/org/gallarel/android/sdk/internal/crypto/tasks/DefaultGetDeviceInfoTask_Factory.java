/*
 * Creates DefaultGetDeviceInfoTask objects from a CryptoApi provider and a GlobalErrorReceiver
 * provider. create() and the constructor just keep both providers. get() asks each provider for a
 * value and constructs a new task through newInstance() every time it runs.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetDeviceInfoTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetDeviceInfoTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetDeviceInfoTask get() {
    // Both providers are called during this call, CryptoApi first; if either throws, no task is
    // built and the exception reaches the caller.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetDeviceInfoTask_Factory create(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetDeviceInfoTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetDeviceInfoTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetDeviceInfoTask(cryptoApi, globalErrorReceiver);
  }
}
