/*
 * Builds DefaultGetKeyChangesTask objects. The CryptoApi and GlobalErrorReceiver providers are
 * stored untouched until get(), which resolves both and passes them to newInstance(). The task
 * constructor therefore runs once for each get() call.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetKeyChangesTask_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeyChangesTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetKeyChangesTask get() {
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetKeyChangesTask_Factory create(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Returns a new factory on every call rather than a shared one, because each factory depends
    // on the providers passed in.
    return new DefaultGetKeyChangesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetKeyChangesTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetKeyChangesTask(cryptoApi, globalErrorReceiver);
  }
}
