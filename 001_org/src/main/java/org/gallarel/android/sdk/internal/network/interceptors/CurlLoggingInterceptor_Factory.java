/*
 * Gives Dagger one shared factory for CurlLoggingInterceptor: create() returns the same instance
 * from InstanceHolder, and each get() builds a new interceptor that needs no dependencies.
 */
package org.gallarel.android.sdk.internal.network.interceptors;

import dagger.internal.Factory;


public final class CurlLoggingInterceptor_Factory implements Factory<CurlLoggingInterceptor> {
  @Override
  public CurlLoggingInterceptor get() {
    return newInstance();
  }

  public static CurlLoggingInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CurlLoggingInterceptor newInstance() {
    return new CurlLoggingInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field on first use of InstanceHolder, so every create() call sees
     * this one object.
     */
    private static final CurlLoggingInterceptor_Factory INSTANCE = new CurlLoggingInterceptor_Factory();

    private InstanceHolder() {}

    public static CurlLoggingInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
