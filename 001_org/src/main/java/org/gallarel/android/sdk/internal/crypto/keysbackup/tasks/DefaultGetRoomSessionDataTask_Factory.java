package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultGetRoomSessionDataTask from a RoomKeysApi and a GlobalErrorReceiver.
 */
public final class DefaultGetRoomSessionDataTask_Factory implements Factory<DefaultGetRoomSessionDataTask> {
  private final Provider2<RoomKeysApi> roomKeysApiProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomSessionDataTask_Factory(Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomSessionDataTask get() {
    // Nothing is cached. Every get() asks both providers again and returns a distinct task;
    // sharing of its dependencies depends on the providers.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomSessionDataTask_Factory create(
      Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomSessionDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRoomSessionDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomSessionDataTask(roomKeysApi, globalErrorReceiver);
  }
}
