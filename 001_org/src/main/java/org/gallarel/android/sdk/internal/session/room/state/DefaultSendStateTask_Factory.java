package org.gallarel.android.sdk.internal.session.room.state;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomFromLocalRoomTask;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds DefaultSendStateTask from the room API, the global error receiver and
 * CreateRoomFromLocalRoomTask.
 */
public final class DefaultSendStateTask_Factory implements li5<DefaultSendStateTask> {
  private final mi5<RoomAPI> roomAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final mi5<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider;

  public DefaultSendStateTask_Factory(mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
      mi5<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.createRoomFromLocalRoomTaskProvider = createRoomFromLocalRoomTaskProvider;
  }

  @Override
  public DefaultSendStateTask get() {
    // All three providers are asked again on every call, so each call returns a new task.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), createRoomFromLocalRoomTaskProvider.get());
  }

  public static DefaultSendStateTask_Factory create(mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
      mi5<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider) {
    return new DefaultSendStateTask_Factory(roomAPIProvider, globalErrorReceiverProvider, createRoomFromLocalRoomTaskProvider);
  }

  /**
   * Lets callers pass ready instances without going through any provider.
   */
  public static DefaultSendStateTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      CreateRoomFromLocalRoomTask createRoomFromLocalRoomTask) {
    return new DefaultSendStateTask(roomAPI, globalErrorReceiver, createRoomFromLocalRoomTask);
  }
}
