/*
 * Supplies DefaultSetDeviceNameTask objects to dagger from providers of the crypto API and the
 * global error receiver. The providers are kept as given and resolved only inside get, which hands
 * both values to newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSetDeviceNameTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetDeviceNameTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSetDeviceNameTask get() {
    // Pulls the crypto API before the error receiver, since Java evaluates the arguments in order,
    // and builds one new task per call.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSetDeviceNameTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetDeviceNameTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetDeviceNameTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    // Constructs a new task from two dependencies the caller already has, without involving any
    // provider.
    return new DefaultSetDeviceNameTask(cryptoApi, globalErrorReceiver);
  }
}
