/*
 * Builds DefaultGetKeysBackupLastVersionTask objects for Dagger. A RoomKeysApi Provider and a
 * GlobalErrorReceiver Provider are stored at construction, and get asks each for a value and
 * passes both to newInstance, which creates the task with its two-argument constructor.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetKeysBackupLastVersionTask_Factory implements Factory<DefaultGetKeysBackupLastVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeysBackupLastVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetKeysBackupLastVersionTask get() {
    // The providers are queried again on each call, so any change in what they return reaches the
    // next task built.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetKeysBackupLastVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetKeysBackupLastVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Lets code outside Dagger build the task from values it already holds.
   */
  public static DefaultGetKeysBackupLastVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetKeysBackupLastVersionTask(roomKeysApi, globalErrorReceiver);
  }
}
