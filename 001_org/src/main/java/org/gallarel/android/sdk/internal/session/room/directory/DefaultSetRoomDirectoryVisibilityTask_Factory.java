/*
 * Creates DefaultSetRoomDirectoryVisibilityTask instances with the same DirectoryAPI and
 * GlobalErrorReceiver dependencies as the get-visibility factory. Nothing is resolved when the
 * factory is built. Each get call asks both providers for a value and passes the pair to
 * newInstance, which only invokes the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class DefaultSetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultSetRoomDirectoryVisibilityTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetRoomDirectoryVisibilityTask_Factory(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSetRoomDirectoryVisibilityTask_Factory create(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetRoomDirectoryVisibilityTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetRoomDirectoryVisibilityTask newInstance(DirectoryAPI directoryAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetRoomDirectoryVisibilityTask(directoryAPI, globalErrorReceiver);
  }

  @Override
  public DefaultSetRoomDirectoryVisibilityTask get() {
    // Two get calls give two distinct task objects, though whether they share one DirectoryAPI
    // depends on what the provider returns.
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
