/*
 * Builds DefaultDeleteRoomAliasTask objects for dependency injection from two suppliers: the
 * directory API and the global error receiver. The constructor only stores the suppliers. get()
 * reads both and hands them to newInstance, which is the only place the task's constructor is
 * called.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class DefaultDeleteRoomAliasTask_Factory implements Factory<DefaultDeleteRoomAliasTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomAliasTask_Factory(
      Provider<DirectoryAPI> directoryAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomAliasTask get() {
    // Order matters here: the directory API comes first and the error receiver second, matching
    // newInstance and the task constructor.
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * A static counterpart of the constructor, for wiring code that builds factories through a
   * method call.
   */
  public static DefaultDeleteRoomAliasTask_Factory create(
      Provider<DirectoryAPI> directoryAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomAliasTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteRoomAliasTask newInstance(
      DirectoryAPI directoryAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomAliasTask(directoryAPI, globalErrorReceiver);
  }
}
