package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultDeleteRoomSessionDataTask from a RoomKeysApi and a GlobalErrorReceiver.
 */
public final class DefaultDeleteRoomSessionDataTask_Factory implements Factory<DefaultDeleteRoomSessionDataTask> {
  private final Provider2<RoomKeysApi> roomKeysApiProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomSessionDataTask_Factory(Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomSessionDataTask get() {
    // Both providers are queried on every call, so each get() returns a new task. Sharing of the
    // API and error receiver between tasks depends on the providers alone.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteRoomSessionDataTask_Factory create(
      Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomSessionDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteRoomSessionDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomSessionDataTask(roomKeysApi, globalErrorReceiver);
  }
}
