/*
 * Produces DefaultLeaveRoomTask instances for dependency injection. The factory keeps five
 * providers, for the room API, the error receiver, the state-event source, the room-summary source
 * and the membership-change source. It resolves all of them on each get() call before handing them
 * to newInstance(). create() and the public constructor have the same effect, and neither touches
 * a provider, so building the factory fetches nothing from the dependency graph.
 */
package org.gallarel.android.sdk.internal.session.room.membership.leaving;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;


public final class DefaultLeaveRoomTask_Factory implements Factory<DefaultLeaveRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<RoomChangeMembershipStateDataSource>
      roomChangeMembershipStateDataSourceProvider;

  public DefaultLeaveRoomTask_Factory(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
  }

  @Override
  public DefaultLeaveRoomTask get() {
    // Each call to get() asks every provider again, so the returned tasks share a dependency only
    // if that provider's binding returns the same object each time.
    return newInstance(
        roomAPIProvider.get(),
        globalErrorReceiverProvider.get(),
        stateEventDataSourceProvider.get(),
        roomSummaryDataSourceProvider.get(),
        roomChangeMembershipStateDataSourceProvider.get());
  }

  /**
   * This static creator is equivalent in effect to calling the constructor directly.
   */
  public static DefaultLeaveRoomTask_Factory create(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider) {
    return new DefaultLeaveRoomTask_Factory(
        roomAPIProvider,
        globalErrorReceiverProvider,
        stateEventDataSourceProvider,
        roomSummaryDataSourceProvider,
        roomChangeMembershipStateDataSourceProvider);
  }

  /**
   * The parameter order must match DefaultLeaveRoomTask's constructor. All five parameter types
   * differ, so a mismatch is caught at compile time rather than producing a task wired to the
   * wrong object.
   */
  public static DefaultLeaveRoomTask newInstance(
      RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      StateEventDataSource stateEventDataSource,
      RoomSummaryDataSource roomSummaryDataSource,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource) {
    return new DefaultLeaveRoomTask(
        roomAPI,
        globalErrorReceiver,
        stateEventDataSource,
        roomSummaryDataSource,
        roomChangeMembershipStateDataSource);
  }
}
