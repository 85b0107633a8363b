/*
 * Supplies DefaultDeleteDeviceTask objects built from a CryptoApi and a GlobalErrorReceiver. Only
 * the providers are stored at construction. Each get() resolves both of them and returns a new
 * task through newInstance(), which callers can also use directly when they already hold the two
 * dependencies.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDeleteDeviceTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteDeviceTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteDeviceTask get() {
    // Nothing is cached here: calling get() twice yields two distinct tasks, and each call queries
    // both providers again.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteDeviceTask_Factory create(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteDeviceTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteDeviceTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteDeviceTask(cryptoApi, globalErrorReceiver);
  }
}
