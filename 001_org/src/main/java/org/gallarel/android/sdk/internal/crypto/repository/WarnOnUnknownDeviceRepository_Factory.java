/*
 * Supplies WarnOnUnknownDeviceRepository objects; get() and newInstance() build a new repository
 * on each call, and create() returns the single factory kept by InstanceHolder.
 */
package org.gallarel.android.sdk.internal.crypto.repository;

import dagger.internal.Factory;

public final class WarnOnUnknownDeviceRepository_Factory implements Factory {
  @Override
  public WarnOnUnknownDeviceRepository get() {
    return newInstance();
  }

  public static WarnOnUnknownDeviceRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WarnOnUnknownDeviceRepository newInstance() {
    return new WarnOnUnknownDeviceRepository();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field the first time InstanceHolder is used, so the factory is
     * created lazily and without any locking.
     */
    private static final WarnOnUnknownDeviceRepository_Factory INSTANCE = new WarnOnUnknownDeviceRepository_Factory();

    private InstanceHolder() {}

    public static WarnOnUnknownDeviceRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
