package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.li5;
import unnamed.mi5;

/**
 * Every get() yields a new DefaultDownloadKeysForUsers. Whether its CryptoApi is shared across
 * calls depends only on cryptoApiProvider.
 */
public final class DefaultDownloadKeysForUsers_Factory implements li5 {
  private final mi5<CryptoApi> cryptoApiProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDownloadKeysForUsers_Factory(mi5<CryptoApi> cryptoApiProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDownloadKeysForUsers get() {
    // cryptoApiProvider runs before globalErrorReceiverProvider, following Java's left-to-right
    // argument evaluation.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDownloadKeysForUsers_Factory create(
      mi5<CryptoApi> cryptoApiProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDownloadKeysForUsers_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDownloadKeysForUsers newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDownloadKeysForUsers(cryptoApi, globalErrorReceiver);
  }
}
