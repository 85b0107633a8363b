/*
 * Builds DefaultClaimOneTimeKeysForUsersDevice instances from a CryptoApi and a
 * GlobalErrorReceiver. The constructor and create() store the two providers. get() resolves both
 * on every call and hands them to newInstance(), which constructs a new task each time, so this
 * factory never gives the same task to two get() calls.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultClaimOneTimeKeysForUsersDevice_Factory implements Factory {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultClaimOneTimeKeysForUsersDevice_Factory(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultClaimOneTimeKeysForUsersDevice get() {
    // The CryptoApi provider is queried before the error receiver, because Java evaluates
    // arguments left to right; an exception from either provider propagates out of get() with no
    // task built.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultClaimOneTimeKeysForUsersDevice_Factory create(
      Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultClaimOneTimeKeysForUsersDevice_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultClaimOneTimeKeysForUsersDevice newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultClaimOneTimeKeysForUsersDevice(cryptoApi, globalErrorReceiver);
  }
}
