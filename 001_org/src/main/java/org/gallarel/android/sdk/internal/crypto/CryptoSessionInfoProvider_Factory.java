/*
 * Builds CryptoSessionInfoProvider objects from a Monarchy and the current user ID string, each
 * taken from its provider at the moment get() runs. The static create wraps providers into a
 * factory, while newInstance builds directly from values already at hand, so both paths end in the
 * same constructor call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

public final class CryptoSessionInfoProvider_Factory implements Factory<CryptoSessionInfoProvider> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<String> myUserIdProvider;

  public CryptoSessionInfoProvider_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> myUserIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public CryptoSessionInfoProvider get() {
    return newInstance(monarchyProvider.get(), myUserIdProvider.get());
  }

  public static CryptoSessionInfoProvider_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> myUserIdProvider) {
    return new CryptoSessionInfoProvider_Factory(monarchyProvider, myUserIdProvider);
  }

  public static CryptoSessionInfoProvider newInstance(Monarchy monarchy, String myUserId) {
    return new CryptoSessionInfoProvider(monarchy, myUserId);
  }
}
