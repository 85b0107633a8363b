package org.gallarel.android.sdk.internal.session.room.tags;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a DefaultAddTagToRoomTask from a RoomAPI, a user id string and a GlobalErrorReceiver.
 */
public final class DefaultAddTagToRoomTask_Factory implements Factory<DefaultAddTagToRoomTask> {
  private final Provider2<RoomAPI> roomAPIProvider;

  /**
   * A plain String provider. The wiring alone decides which id the task sends with its requests.
   */
  private final Provider2<String> userIdProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddTagToRoomTask_Factory(Provider2<RoomAPI> roomAPIProvider,
      Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Each call resolves all three providers and constructs a new task, so separate callers never
   * receive the same task object from here.
   */
  @Override
  public DefaultAddTagToRoomTask get() {
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddTagToRoomTask_Factory create(Provider2<RoomAPI> roomAPIProvider,
      Provider2<String> userIdProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddTagToRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultAddTagToRoomTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddTagToRoomTask(roomAPI, userId, globalErrorReceiver);
  }
}
