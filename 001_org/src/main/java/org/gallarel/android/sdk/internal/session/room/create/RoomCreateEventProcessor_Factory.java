/*
 * Hands out RoomCreateEventProcessor objects, which take no dependencies, through one shared
 * factory instance.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;


public final class RoomCreateEventProcessor_Factory implements Factory<RoomCreateEventProcessor> {
  @Override
  public RoomCreateEventProcessor get() {
    return newInstance();
  }

  public static RoomCreateEventProcessor_Factory create() {
    // The factory is shared, but get() still calls newInstance, so each call returns a new
    // RoomCreateEventProcessor.
    return InstanceHolder.getInstance();
  }

  public static RoomCreateEventProcessor newInstance() {
    return new RoomCreateEventProcessor();
  }

  /**
   * The JVM initialises INSTANCE once, the first time InstanceHolder is used, so create() always
   * returns the same factory.
   */
  public static final class InstanceHolder {
    private static final RoomCreateEventProcessor_Factory INSTANCE = new RoomCreateEventProcessor_Factory();

    private InstanceHolder() {}

    public static RoomCreateEventProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
