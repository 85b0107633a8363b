/*
 * Creates DefaultAddTagToRoomTask objects for Dagger from the room API, the user id string and the
 * global error receiver. get pulls one value from each provider and delegates to newInstance,
 * which calls the task constructor with the arguments in that same order.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultAddTagToRoomTask_Factory implements Factory<DefaultAddTagToRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  /**
   * Supplies the userId passed as the task's second constructor argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddTagToRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddTagToRoomTask get() {
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddTagToRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddTagToRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultAddTagToRoomTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddTagToRoomTask(roomAPI, userId, globalErrorReceiver);
  }
}
