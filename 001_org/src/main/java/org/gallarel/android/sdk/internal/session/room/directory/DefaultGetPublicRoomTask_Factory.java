/*
 * Creates DefaultGetPublicRoomTask instances from a RoomAPI provider and a GlobalErrorReceiver
 * provider. get looks up both and passes them to newInstance, which only calls the constructor.
 * Code that already holds the two objects can call newInstance directly and skip the providers.
 * Each get call performs a fresh lookup in both providers and builds a new task.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultGetPublicRoomTask_Factory implements Factory<DefaultGetPublicRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPublicRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetPublicRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPublicRoomTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetPublicRoomTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPublicRoomTask(roomAPI, globalErrorReceiver);
  }

  @Override
  public DefaultGetPublicRoomTask get() {
    // RoomAPI is fetched before GlobalErrorReceiver, following Java's left-to-right argument
    // evaluation.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
