package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultDeleteSessionsDataTask from a RoomKeysApi and a GlobalErrorReceiver.
 */
public final class DefaultDeleteSessionsDataTask_Factory implements Factory<DefaultDeleteSessionsDataTask> {
  private final Provider2<RoomKeysApi> roomKeysApiProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteSessionsDataTask_Factory(Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteSessionsDataTask get() {
    // Nothing is cached. Every get() asks both providers again and returns a distinct task, whose
    // dependencies are shared only if the providers share them.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteSessionsDataTask_Factory create(
      Provider2<RoomKeysApi> roomKeysApiProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
