/*
 * Supplies ApiInterceptor objects; the interceptor needs no dependencies, so create() hands out
 * the one factory held in InstanceHolder, while get() and newInstance() still build a new
 * interceptor on every call.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;


public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  @Override
  public ApiInterceptor get() {
    return newInstance();
  }

  public static ApiInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ApiInterceptor newInstance() {
    return new ApiInterceptor();
  }

  public static final class InstanceHolder {
    private static final ApiInterceptor_Factory INSTANCE = new ApiInterceptor_Factory();

    private InstanceHolder() {}

    public static ApiInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
