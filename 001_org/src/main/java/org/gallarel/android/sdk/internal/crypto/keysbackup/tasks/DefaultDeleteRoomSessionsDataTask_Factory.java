/*
 * Creates DefaultDeleteRoomSessionsDataTask objects for Dagger. Two Providers, for RoomKeysApi and
 * GlobalErrorReceiver, are captured once, either by the constructor or through create. After that,
 * each get call pulls one value from each and hands both to newInstance, which constructs the
 * task.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDeleteRoomSessionsDataTask_Factory implements Factory<DefaultDeleteRoomSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomSessionsDataTask get() {
    // The RoomKeysApi provider is resolved before the GlobalErrorReceiver provider, and every call
    // produces a fresh task.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteRoomSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * A direct construction path that bypasses the providers entirely.
   */
  public static DefaultDeleteRoomSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
