package org.gallarel.android.sdk.internal.session.room.directory;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Supplies a DefaultGetPublicRoomTask built from a RoomAPI and a GlobalErrorReceiver.
 */
public final class DefaultGetPublicRoomTask_Factory implements li5 {
  private final mi5<RoomAPI> roomAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPublicRoomTask_Factory(mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetPublicRoomTask_Factory create(mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPublicRoomTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetPublicRoomTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPublicRoomTask(roomAPI, globalErrorReceiver);
  }

  /**
   * Reads both providers on every call, roomAPI first and then globalErrorReceiver. Nothing is
   * kept here, so each call returns a new task.
   */
  @Override
  public DefaultGetPublicRoomTask get() {
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
