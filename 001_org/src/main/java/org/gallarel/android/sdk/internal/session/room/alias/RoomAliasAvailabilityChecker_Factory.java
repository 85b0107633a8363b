/*
 * Builds RoomAliasAvailabilityChecker objects for dependency injection from three suppliers: a
 * user ID string, the directory API and the global error receiver. These are the same inputs as
 * DefaultAddRoomAliasTask_Factory takes, minus the checker itself. That factory receives the
 * checker through a supplier, and this class can serve as that supplier.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class RoomAliasAvailabilityChecker_Factory implements Factory<RoomAliasAvailabilityChecker> {
  /**
   * Typed only as String, and the string is not read until get() runs, not at construction.
   */
  private final Provider<String> userIdProvider;

  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public RoomAliasAvailabilityChecker_Factory(
      Provider<String> userIdProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public RoomAliasAvailabilityChecker get() {
    // The arguments follow the constructor order: user ID, directory API, then error receiver.
    return newInstance(userIdProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static RoomAliasAvailabilityChecker_Factory create(
      Provider<String> userIdProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new RoomAliasAvailabilityChecker_Factory(userIdProvider, directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static RoomAliasAvailabilityChecker newInstance(
      String userId, DirectoryAPI directoryAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new RoomAliasAvailabilityChecker(userId, directoryAPI, globalErrorReceiver);
  }
}
