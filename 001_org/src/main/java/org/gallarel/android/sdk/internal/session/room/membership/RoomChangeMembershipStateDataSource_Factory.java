/*
 * Supplies new RoomChangeMembershipStateDataSource objects, which need no dependencies. The
 * factory itself is a single shared instance, created by the holder class the first time create()
 * is called.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;


public final class RoomChangeMembershipStateDataSource_Factory implements Factory<RoomChangeMembershipStateDataSource> {
  public static final class InstanceHolder {
    private static final RoomChangeMembershipStateDataSource_Factory INSTANCE = new RoomChangeMembershipStateDataSource_Factory();

    private InstanceHolder() {
    }
  }

  public static RoomChangeMembershipStateDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomChangeMembershipStateDataSource newInstance() {
    return new RoomChangeMembershipStateDataSource();
  }

  @Override
  public RoomChangeMembershipStateDataSource get() {
    // Returns a new data source on each call; only the factory is shared.
    return newInstance();
  }
}
