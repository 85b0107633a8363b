/*
 * Creates DefaultGetRoomDirectoryVisibilityTask instances from a DirectoryAPI provider and a
 * GlobalErrorReceiver provider. The providers are stored at construction and not read until get,
 * so building this factory resolves neither dependency. get fetches both, the directory API first,
 * and passes them to newInstance, which calls the task's constructor in the same argument order.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class DefaultGetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultGetRoomDirectoryVisibilityTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomDirectoryVisibilityTask_Factory(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetRoomDirectoryVisibilityTask_Factory create(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomDirectoryVisibilityTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that bypass the providers; nothing
   * is cached between calls.
   */
  public static DefaultGetRoomDirectoryVisibilityTask newInstance(DirectoryAPI directoryAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomDirectoryVisibilityTask(directoryAPI, globalErrorReceiver);
  }

  @Override
  public DefaultGetRoomDirectoryVisibilityTask get() {
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
