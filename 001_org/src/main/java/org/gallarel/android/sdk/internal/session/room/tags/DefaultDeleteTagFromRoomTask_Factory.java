package org.gallarel.android.sdk.internal.session.room.tags;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a DefaultDeleteTagFromRoomTask from the same three dependencies as the add-tag factory.
 */
public final class DefaultDeleteTagFromRoomTask_Factory implements Factory<DefaultDeleteTagFromRoomTask> {
  private final Provider2<RoomAPI> roomAPIProvider;

  /**
   * A plain String provider. The wiring alone decides which user id the delete task is bound to.
   */
  private final Provider2<String> userIdProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteTagFromRoomTask_Factory(Provider2<RoomAPI> roomAPIProvider,
      Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Each call resolves all three providers and constructs a new task, so no task object is shared
   * between callers through this factory.
   */
  @Override
  public DefaultDeleteTagFromRoomTask get() {
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteTagFromRoomTask_Factory create(Provider2<RoomAPI> roomAPIProvider,
      Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteTagFromRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteTagFromRoomTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteTagFromRoomTask(roomAPI, userId, globalErrorReceiver);
  }
}
