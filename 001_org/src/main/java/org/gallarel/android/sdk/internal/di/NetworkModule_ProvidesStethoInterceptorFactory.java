/*
 * Provides StethoInterceptor instances by calling NetworkModule.providesStethoInterceptor on each
 * get() and rejecting null. The type matches the StethoInterceptor input of
 * NetworkModule_ProvidesOkHttpClientFactory, and the factory itself is one stateless instance
 * shared through InstanceHolder.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.facebook.stetho.okhttp3.StethoInterceptor;


public final class NetworkModule_ProvidesStethoInterceptorFactory implements Factory<StethoInterceptor> {
  @Override
  public StethoInterceptor get() {
    return providesStethoInterceptor();
  }

  public static NetworkModule_ProvidesStethoInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static StethoInterceptor providesStethoInterceptor() {
    StethoInterceptor interceptor = NetworkModule.providesStethoInterceptor();
    // A null from the module raises NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesStethoInterceptorFactory INSTANCE = new NetworkModule_ProvidesStethoInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesStethoInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
