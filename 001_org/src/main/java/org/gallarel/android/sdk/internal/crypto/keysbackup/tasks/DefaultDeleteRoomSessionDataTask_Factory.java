/*
 * Produces DefaultDeleteRoomSessionDataTask objects for Dagger, wiring each one to a RoomKeysApi
 * and a GlobalErrorReceiver. The two Providers kept in the fields are resolved inside get, which
 * then calls newInstance, and newInstance calls the task constructor with the arguments in the
 * same order.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDeleteRoomSessionDataTask_Factory implements Factory<DefaultDeleteRoomSessionDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomSessionDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomSessionDataTask get() {
    // The providers are resolved on every call, so a new task is returned each time get runs.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteRoomSessionDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomSessionDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * The argument order mirrors the task constructor: the API comes first and the error receiver
   * second.
   */
  public static DefaultDeleteRoomSessionDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomSessionDataTask(roomKeysApi, globalErrorReceiver);
  }
}
