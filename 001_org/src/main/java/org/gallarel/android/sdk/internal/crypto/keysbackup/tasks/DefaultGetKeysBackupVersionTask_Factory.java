/*
 * Supplies DefaultGetKeysBackupVersionTask objects to Dagger. The two stored Providers, for
 * RoomKeysApi and GlobalErrorReceiver, are resolved each time get runs, and the values pass
 * through newInstance to the task constructor, giving a new task for each request.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetKeysBackupVersionTask_Factory implements Factory<DefaultGetKeysBackupVersionTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetKeysBackupVersionTask get() {
    // There is no caching: two get calls give two distinct tasks, each built from a fresh provider
    // lookup.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Wraps the given providers without calling them.
   */
  public static DefaultGetKeysBackupVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetKeysBackupVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Takes dependencies that are already resolved, in constructor order.
   */
  public static DefaultGetKeysBackupVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetKeysBackupVersionTask(roomKeysApi, globalErrorReceiver);
  }
}
