/*
 * Supplies CurlLoggingInterceptor instances for injection: each get() call delegates to
 * NetworkModule.providesCurlLoggingInterceptor and rejects a null result. The factory holds no
 * state, so create always returns the same shared instance from InstanceHolder.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.internal.network.interceptors.CurlLoggingInterceptor;


public final class NetworkModule_ProvidesCurlLoggingInterceptorFactory implements Factory<CurlLoggingInterceptor> {
  @Override
  public CurlLoggingInterceptor get() {
    return providesCurlLoggingInterceptor();
  }

  public static NetworkModule_ProvidesCurlLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CurlLoggingInterceptor providesCurlLoggingInterceptor() {
    CurlLoggingInterceptor interceptor = NetworkModule.providesCurlLoggingInterceptor();
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive a null interceptor.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesCurlLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvidesCurlLoggingInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesCurlLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
