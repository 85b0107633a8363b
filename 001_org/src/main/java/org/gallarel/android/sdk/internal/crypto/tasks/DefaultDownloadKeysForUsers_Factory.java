/*
 * Produces DefaultDownloadKeysForUsers objects wired to a CryptoApi and a GlobalErrorReceiver. The
 * factory holds the two providers, resolves them afresh on every get(), and builds each task
 * through newInstance(), the static path that calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDownloadKeysForUsers_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDownloadKeysForUsers_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDownloadKeysForUsers get() {
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDownloadKeysForUsers_Factory create(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDownloadKeysForUsers_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Takes values that are already resolved, in the same order get() passes them with CryptoApi
   * first, so it can stand in for get() where providers are not needed.
   */
  public static DefaultDownloadKeysForUsers newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDownloadKeysForUsers(cryptoApi, globalErrorReceiver);
  }
}
