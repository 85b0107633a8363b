package org.gallarel.android.sdk.internal.session.room.directory;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Supplies a DefaultGetRoomDirectoryVisibilityTask. It takes the same two dependencies as
 * DefaultSetRoomDirectoryVisibilityTask_Factory.
 */
public final class DefaultGetRoomDirectoryVisibilityTask_Factory implements li5 {
  private final mi5<DirectoryAPI> directoryAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomDirectoryVisibilityTask_Factory(
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetRoomDirectoryVisibilityTask_Factory create(
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomDirectoryVisibilityTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. No provider is consulted.
   */
  public static DefaultGetRoomDirectoryVisibilityTask newInstance(DirectoryAPI directoryAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomDirectoryVisibilityTask(directoryAPI, globalErrorReceiver);
  }

  /**
   * Reads each provider once per call and builds a new task every time.
   */
  @Override
  public DefaultGetRoomDirectoryVisibilityTask get() {
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
