/*
 * Supplies TimeOutInterceptor objects; the interceptor takes no arguments, so create() returns the
 * one factory held in InstanceHolder, while get() and newInstance() build a new interceptor each
 * time they are called.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;


public final class TimeOutInterceptor_Factory implements Factory<TimeOutInterceptor> {
  @Override
  public TimeOutInterceptor get() {
    return newInstance();
  }

  public static TimeOutInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TimeOutInterceptor newInstance() {
    return new TimeOutInterceptor();
  }

  public static final class InstanceHolder {
    private static final TimeOutInterceptor_Factory INSTANCE = new TimeOutInterceptor_Factory();

    private InstanceHolder() {}

    public static TimeOutInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
