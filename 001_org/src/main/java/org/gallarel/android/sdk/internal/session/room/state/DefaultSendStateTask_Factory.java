/*
 * Creates DefaultSendStateTask instances for Dagger from the room API, the global error receiver
 * and the task that creates a room from a local room. The three providers are stored at
 * construction and resolved only when get() runs, so each task gets its dependencies at the moment
 * it is built. The static create and newInstance methods give graph code the same two entry points
 * as the other factories here.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomFromLocalRoomTask;


public final class DefaultSendStateTask_Factory implements Factory<DefaultSendStateTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Handed over only as a provider, so the local room task is not built until a
   * DefaultSendStateTask is requested.
   */
  private final Provider<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider;

  public DefaultSendStateTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.createRoomFromLocalRoomTaskProvider = createRoomFromLocalRoomTaskProvider;
  }

  @Override
  public DefaultSendStateTask get() {
    // Each call builds a new task; the three providers are read in constructor order and their
    // scoping decides whether results share a room API or error receiver.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), createRoomFromLocalRoomTaskProvider.get());
  }

  public static DefaultSendStateTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<CreateRoomFromLocalRoomTask> createRoomFromLocalRoomTaskProvider) {
    return new DefaultSendStateTask_Factory(roomAPIProvider, globalErrorReceiverProvider, createRoomFromLocalRoomTaskProvider);
  }

  /**
   * Plain constructor call for callers that already hold all three values.
   */
  public static DefaultSendStateTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      CreateRoomFromLocalRoomTask createRoomFromLocalRoomTask) {
    return new DefaultSendStateTask(roomAPI, globalErrorReceiver, createRoomFromLocalRoomTask);
  }
}
