package org.gallarel.android.sdk.internal.session.room.alias;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Depends on RoomAPI instead of DirectoryAPI. Both suppliers are read on every get(), so each call
 * returns a new task.
 */
public final class DefaultGetRoomLocalAliasesTask_Factory implements li5<DefaultGetRoomLocalAliasesTask> {
  private final mi5<RoomAPI> roomAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomLocalAliasesTask_Factory(
      mi5<RoomAPI> roomAPIProvider, mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomLocalAliasesTask get() {
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomLocalAliasesTask_Factory create(
      mi5<RoomAPI> roomAPIProvider, mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomLocalAliasesTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task directly from the given values. The constructor and create() only store
   * suppliers and call none of them.
   */
  public static DefaultGetRoomLocalAliasesTask newInstance(
      RoomAPI roomAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomLocalAliasesTask(roomAPI, globalErrorReceiver);
  }
}
