package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultGetRoomSessionsDataTask from a RoomKeysApi and a GlobalErrorReceiver.
 */
public final class DefaultGetRoomSessionsDataTask_Factory implements Factory<DefaultGetRoomSessionsDataTask> {
  private final Provider2<RoomKeysApi> roomKeysApiProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomSessionsDataTask_Factory(Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomSessionsDataTask get() {
    // Both providers are queried on every call, so each get() returns a new task. Whether the API
    // and error receiver are shared is the providers' concern.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomSessionsDataTask_Factory create(
      Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRoomSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
