package org.gallarel.android.sdk.internal.di;

import com.squareup.moshi.Moshi;

import unnamed.Factory;
import unnamed.EntryPointAccessor;

public final class NetworkModule_ProvidesMoshiFactory implements Factory {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static NetworkModule_ProvidesMoshiFactory create() {
    // Returns the shared InstanceHolder instance; repeated create() calls never allocate a new
    // factory.
    return InstanceHolder.getInstance();
  }

  public static Moshi providesMoshi() {
    Moshi moshi = NetworkModule.providesMoshi();
    // The Moshi value reaches callers only after this check.
    EntryPointAccessor.checkNotNullFromProvides(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesMoshiFactory INSTANCE = new NetworkModule_ProvidesMoshiFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesMoshiFactory getInstance() {
      return INSTANCE;
    }
  }
}
