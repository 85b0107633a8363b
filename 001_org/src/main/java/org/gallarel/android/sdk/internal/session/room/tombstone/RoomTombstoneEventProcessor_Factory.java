/*
 * Supplies RoomTombstoneEventProcessor, which needs no dependencies. create always returns the
 * single factory stored in InstanceHolder, and every get or newInstance call builds a fresh
 * processor.
 */
package org.gallarel.android.sdk.internal.session.room.tombstone;

import dagger.internal.Factory;


public final class RoomTombstoneEventProcessor_Factory implements Factory<RoomTombstoneEventProcessor> {
  @Override
  public RoomTombstoneEventProcessor get() {
    return newInstance();
  }

  public static RoomTombstoneEventProcessor_Factory create() {
    return InstanceHolder.instance();
  }

  public static RoomTombstoneEventProcessor newInstance() {
    return new RoomTombstoneEventProcessor();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, which the first create call triggers.
     */
    private static final RoomTombstoneEventProcessor_Factory INSTANCE = new RoomTombstoneEventProcessor_Factory();

    private InstanceHolder() {}

    public static RoomTombstoneEventProcessor_Factory instance() {
      return INSTANCE;
    }
  }
}
