/*
 * Supplies ActiveCallHandler objects to Dagger. create() hands out one shared factory with no
 * state, and its get() builds a fresh handler through newInstance() on every call.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;


public final class ActiveCallHandler_Factory implements Factory<ActiveCallHandler> {
  @Override
  public ActiveCallHandler get() {
    return newInstance();
  }

  public static ActiveCallHandler_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ActiveCallHandler newInstance() {
    return new ActiveCallHandler();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens when getInstance() is first
     * reached; the JVM runs that initialization only once.
     */
    private static final ActiveCallHandler_Factory INSTANCE = new ActiveCallHandler_Factory();

    private InstanceHolder() {}

    public static ActiveCallHandler_Factory getInstance() {
      return INSTANCE;
    }
  }
}
