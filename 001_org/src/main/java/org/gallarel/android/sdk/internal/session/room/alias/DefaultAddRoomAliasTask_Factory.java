package org.gallarel.android.sdk.internal.session.room.alias;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Stores four suppliers and reads none of them when constructed. Every get() reads all four again,
 * so each task is built from the values they yield at that moment.
 */
public final class DefaultAddRoomAliasTask_Factory implements li5<DefaultAddRoomAliasTask> {
  private final mi5<String> userIdProvider;

  private final mi5<DirectoryAPI> directoryAPIProvider;

  private final mi5<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddRoomAliasTask_Factory(
      mi5<String> userIdProvider,
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddRoomAliasTask get() {
    // The arguments must stay in the constructor's order: userId, directory API, availability
    // checker, then error receiver.
    return newInstance(
        userIdProvider.get(),
        directoryAPIProvider.get(),
        aliasAvailabilityCheckerProvider.get(),
        globalErrorReceiverProvider.get());
  }

  public static DefaultAddRoomAliasTask_Factory create(
      mi5<String> userIdProvider,
      mi5<DirectoryAPI> directoryAPIProvider,
      mi5<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddRoomAliasTask_Factory(
        userIdProvider,
        directoryAPIProvider,
        aliasAvailabilityCheckerProvider,
        globalErrorReceiverProvider);
  }

  /**
   * Builds the task directly from the given values and touches no stored supplier. Tests or manual
   * wiring can use it without a factory instance.
   */
  public static DefaultAddRoomAliasTask newInstance(
      String userId,
      DirectoryAPI directoryAPI,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddRoomAliasTask(userId, directoryAPI, aliasAvailabilityChecker, globalErrorReceiver);
  }
}
