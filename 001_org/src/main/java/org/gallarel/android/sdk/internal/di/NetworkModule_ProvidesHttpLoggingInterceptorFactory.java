/*
 * Hands out HttpLoggingInterceptor objects for injection: each get() call delegates to
 * NetworkModule.providesHttpLoggingInterceptor and fails fast on a null result. Because it is
 * stateless, the factory is shared as one instance held in InstanceHolder.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;


public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.providesHttpLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first getInstance call, and JVM
     * class initialization makes it one object for all threads.
     */
    private static final NetworkModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvidesHttpLoggingInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
