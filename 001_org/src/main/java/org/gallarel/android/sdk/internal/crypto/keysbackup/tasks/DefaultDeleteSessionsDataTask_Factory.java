/*
 * Gives Dagger DefaultDeleteSessionsDataTask objects built from a RoomKeysApi and a
 * GlobalErrorReceiver. The factory holds a Provider for each, and get resolves them and forwards
 * the values to newInstance, which calls the task constructor, so the factory keeps no task of its
 * own.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDeleteSessionsDataTask_Factory implements Factory<DefaultDeleteSessionsDataTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteSessionsDataTask get() {
    // Every call yields a separate task instance.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Equivalent to the public constructor: the providers are only stored here, not resolved.
   */
  public static DefaultDeleteSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
