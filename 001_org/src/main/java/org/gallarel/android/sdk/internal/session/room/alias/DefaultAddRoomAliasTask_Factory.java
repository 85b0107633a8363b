/*
 * Builds DefaultAddRoomAliasTask objects for dependency injection from four suppliers: the user ID
 * string, the directory API, the alias availability checker and the global error receiver. The
 * suppliers are stored at construction and read only inside get(). Each get() call pulls one value
 * from every supplier and passes them, in constructor order, to newInstance.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class DefaultAddRoomAliasTask_Factory implements Factory<DefaultAddRoomAliasTask> {
  private final Provider<String> userIdProvider;

  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddRoomAliasTask_Factory(
      Provider<String> userIdProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddRoomAliasTask get() {
    // The argument order must match newInstance's parameters. The values are resolved here rather
    // than in the constructor, so no supplier is consulted until a task is actually requested.
    return newInstance(
        userIdProvider.get(),
        directoryAPIProvider.get(),
        aliasAvailabilityCheckerProvider.get(),
        globalErrorReceiverProvider.get());
  }

  public static DefaultAddRoomAliasTask_Factory create(
      Provider<String> userIdProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddRoomAliasTask_Factory(
        userIdProvider,
        directoryAPIProvider,
        aliasAvailabilityCheckerProvider,
        globalErrorReceiverProvider);
  }

  /**
   * Lets callers that already hold concrete values skip the suppliers. It is the only place in
   * this factory that calls the task's constructor.
   */
  public static DefaultAddRoomAliasTask newInstance(
      String userId,
      DirectoryAPI directoryAPI,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddRoomAliasTask(userId, directoryAPI, aliasAvailabilityChecker, globalErrorReceiver);
  }
}
