/*
 * Builds DefaultCreateKeysBackupVersionTask objects for Dagger from two Providers, one for
 * RoomKeysApi and one for GlobalErrorReceiver. get resolves both and passes them to newInstance,
 * which calls the task's two-argument constructor, so every get returns a new task.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultCreateKeysBackupVersionTask_Factory implements Factory<DefaultCreateKeysBackupVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultCreateKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultCreateKeysBackupVersionTask get() {
    // Both providers are queried on each call, RoomKeysApi first. The factory itself caches
    // neither the task nor its dependencies.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultCreateKeysBackupVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultCreateKeysBackupVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Can be used without Dagger when the caller already holds both dependencies.
   */
  public static DefaultCreateKeysBackupVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultCreateKeysBackupVersionTask(roomKeysApi, globalErrorReceiver);
  }
}
