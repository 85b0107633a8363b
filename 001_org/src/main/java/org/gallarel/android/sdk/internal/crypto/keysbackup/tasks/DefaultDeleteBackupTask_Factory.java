/*
 * Supplies Dagger with DefaultDeleteBackupTask objects. The factory stores a RoomKeysApi Provider
 * and a GlobalErrorReceiver Provider, and each get call resolves both and builds a fresh task
 * through newInstance and the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDeleteBackupTask_Factory implements Factory<DefaultDeleteBackupTask> {
  private final Provider<RoomKeysApi> roomKeysApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteBackupTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteBackupTask get() {
    // Nothing is reused between calls: each new task is made from whatever the providers return at
    // that moment.
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Gives the same result as the constructor: it only stores the providers and resolves neither.
   */
  public static DefaultDeleteBackupTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteBackupTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteBackupTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteBackupTask(roomKeysApi, globalErrorReceiver);
  }
}
