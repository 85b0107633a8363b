package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.li5;
import unnamed.mi5;

/**
 * Every get() resolves both providers and builds a separate DefaultGetDevicesTask. The factory
 * itself caches nothing.
 */
public final class DefaultGetDevicesTask_Factory implements li5 {
  private final mi5<CryptoApi> cryptoApiProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetDevicesTask_Factory(mi5<CryptoApi> cryptoApiProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetDevicesTask get() {
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetDevicesTask_Factory create(
      mi5<CryptoApi> cryptoApiProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Does no checks on the arguments. They are stored as given and first used in get().
    return new DefaultGetDevicesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetDevicesTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetDevicesTask(cryptoApi, globalErrorReceiver);
  }
}
