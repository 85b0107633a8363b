package org.gallarel.android.sdk.internal.session.room.alias;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Takes the same userId, directory API and error receiver as DefaultAddRoomAliasTask_Factory,
 * minus the checker itself. All three suppliers are read anew on each get().
 */
public final class RoomAliasAvailabilityChecker_Factory implements li5<RoomAliasAvailabilityChecker> {
  private final mi5<String> userIdProvider;

  private final mi5<DirectoryAPI> directoryAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public RoomAliasAvailabilityChecker_Factory(
      mi5<String> userIdProvider,
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public RoomAliasAvailabilityChecker get() {
    // The userId supplier is read on every call. Each checker therefore receives whatever user id
    // it yields at that moment, not a value fixed at construction.
    return newInstance(userIdProvider.get(), directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static RoomAliasAvailabilityChecker_Factory create(
      mi5<String> userIdProvider,
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new RoomAliasAvailabilityChecker_Factory(userIdProvider, directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static RoomAliasAvailabilityChecker newInstance(
      String userId, DirectoryAPI directoryAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new RoomAliasAvailabilityChecker(userId, directoryAPI, globalErrorReceiver);
  }
}
