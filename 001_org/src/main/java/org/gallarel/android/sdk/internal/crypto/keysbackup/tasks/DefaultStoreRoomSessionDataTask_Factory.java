/*
 * Creates DefaultStoreRoomSessionDataTask objects for Dagger's object graph from a RoomKeysApi
 * provider and a GlobalErrorReceiver provider. The graph builds the factory once through create.
 * Each get then resolves both providers and hands the values to newInstance, which calls the task
 * constructor.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultStoreRoomSessionDataTask_Factory implements Factory<DefaultStoreRoomSessionDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultStoreRoomSessionDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Asks both providers afresh on every call and returns a new task each time. Whether tasks share
   * one API or one receiver depends on how those providers are scoped.
   */
  @Override
  public DefaultStoreRoomSessionDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultStoreRoomSessionDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultStoreRoomSessionDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultStoreRoomSessionDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultStoreRoomSessionDataTask(roomKeysApi, globalErrorReceiver);
  }
}
