/*
 * Supplies MyDeviceLastSeenInfoEntityMapper objects. Each get() or newInstance() call constructs a
 * new mapper with no dependencies, while create() always returns the one factory kept in
 * InstanceHolder.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.mapper;

import dagger.internal.Factory;

public final class MyDeviceLastSeenInfoEntityMapper_Factory implements Factory {
  @Override
  public MyDeviceLastSeenInfoEntityMapper get() {
    return newInstance();
  }

  public static MyDeviceLastSeenInfoEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MyDeviceLastSeenInfoEntityMapper newInstance() {
    return new MyDeviceLastSeenInfoEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder.
     */
    private static final MyDeviceLastSeenInfoEntityMapper_Factory INSTANCE = new MyDeviceLastSeenInfoEntityMapper_Factory();

    private InstanceHolder() {}

    public static MyDeviceLastSeenInfoEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
