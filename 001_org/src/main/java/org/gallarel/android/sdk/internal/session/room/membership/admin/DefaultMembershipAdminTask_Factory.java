/*
 * Builds DefaultMembershipAdminTask objects for dependency injection from a single RoomAPI
 * provider. Each get() call pulls one RoomAPI from that provider and hands it to the task's
 * constructor through newInstance().
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultMembershipAdminTask_Factory implements Factory<DefaultMembershipAdminTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  public DefaultMembershipAdminTask_Factory(Provider<RoomAPI> roomAPIProvider) {
    this.roomAPIProvider = roomAPIProvider;
  }

  @Override
  public DefaultMembershipAdminTask get() {
    return newInstance(roomAPIProvider.get());
  }

  public static DefaultMembershipAdminTask_Factory create(Provider<RoomAPI> roomAPIProvider) {
    return new DefaultMembershipAdminTask_Factory(roomAPIProvider);
  }

  /**
   * Callers that already hold a RoomAPI can use this to build the task without a provider.
   */
  public static DefaultMembershipAdminTask newInstance(RoomAPI roomAPI) {
    return new DefaultMembershipAdminTask(roomAPI);
  }
}
