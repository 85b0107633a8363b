package org.gallarel.android.sdk.internal.session.room.alias;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Stores the directory API and error receiver suppliers and reads neither when constructed. Each
 * get() reads both again and builds a fresh task.
 */
public final class DefaultDeleteRoomAliasTask_Factory implements li5<DefaultDeleteRoomAliasTask> {
  private final mi5<DirectoryAPI> directoryAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomAliasTask_Factory(
      mi5<DirectoryAPI> directoryAPIProvider, mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomAliasTask get() {
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteRoomAliasTask_Factory create(
      mi5<DirectoryAPI> directoryAPIProvider, mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomAliasTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task from ready values and bypasses the stored suppliers. The argument order must
   * match the DefaultDeleteRoomAliasTask constructor.
   */
  public static DefaultDeleteRoomAliasTask newInstance(
      DirectoryAPI directoryAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomAliasTask(directoryAPI, globalErrorReceiver);
  }
}
