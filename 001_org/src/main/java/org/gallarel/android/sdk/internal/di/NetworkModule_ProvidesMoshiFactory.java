/*
 * Exposes the module's Moshi for injection: get and the static providesMoshi both route to
 * NetworkModule.providesMoshi and throw NullPointerException if it returns null. create returns
 * one shared, stateless factory.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;


public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static NetworkModule_ProvidesMoshiFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static entry point that lets callers skip the factory object altogether.
   */
  public static Moshi providesMoshi() {
    Moshi moshi = NetworkModule.providesMoshi();
    Preconditions.checkNotNullFromProvides(moshi);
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
