package org.gallarel.android.sdk.internal.di;

import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.Factory;
import unnamed.EntryPointAccessor;

/**
 * Holds no fields, so create() can hand every caller the same shared instance.
 */
public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.providesHttpLoggingInterceptor();
    // Same check as the other providers here; nothing is returned without passing through it.
    EntryPointAccessor.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvidesHttpLoggingInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
