package org.gallarel.android.sdk.internal.network;

import com.squareup.moshi.Moshi;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Each get() builds a new RetrofitFactory around the Moshi from the provider. The factory keeps no
 * Moshi of its own.
 */
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider2<Moshi> moshiProvider;

  public RetrofitFactory_Factory(Provider2<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RetrofitFactory get() {
    return newInstance(moshiProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider2<Moshi> moshiProvider) {
    return new RetrofitFactory_Factory(moshiProvider);
  }

  public static RetrofitFactory newInstance(Moshi moshi) {
    return new RetrofitFactory(moshi);
  }
}
