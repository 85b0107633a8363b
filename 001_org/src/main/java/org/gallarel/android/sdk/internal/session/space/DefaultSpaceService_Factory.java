/*
 * Assembles DefaultSpaceService for Dagger from eleven dependencies: a user id string, several
 * room and space tasks, two getters, two data sources and the coroutine dispatchers. The
 * constructor only stores the providers. get() resolves all eleven and forwards them to
 * newInstance, which calls the service constructor with the same argument order. create takes the
 * same parameter list as the constructor, so either one can wire the factory.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.session.room.RoomGetter;
import org.gallarel.android.sdk.internal.session.room.SpaceGetter;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.space.peeking.PeekSpaceTask;


public final class DefaultSpaceService_Factory implements Factory<DefaultSpaceService> {
  /**
   * This is the only String-typed dependency, and its value reaches the service unchanged as the
   * first constructor argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  /**
   * The provider is typed by the JoinSpaceTask interface, so whichever implementation is bound for
   * that interface reaches the service. The peek and resolve task providers below work the same
   * way.
   */
  private final Provider<JoinSpaceTask> joinSpaceTaskProvider;

  private final Provider<SpaceGetter> spaceGetterProvider;

  private final Provider<RoomGetter> roomGetterProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<PeekSpaceTask> peekSpaceTaskProvider;

  private final Provider<ResolveSpaceInfoTask> resolveSpaceInfoTaskProvider;

  private final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  /**
   * The service receives the coroutine dispatchers through this provider rather than choosing
   * threads itself.
   */
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Nothing is fetched here. Building the factory creates none of the dependencies; they are only
   * produced when get() runs.
   */
  public DefaultSpaceService_Factory(Provider<String> userIdProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<JoinSpaceTask> joinSpaceTaskProvider, Provider<SpaceGetter> spaceGetterProvider,
      Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<PeekSpaceTask> peekSpaceTaskProvider,
      Provider<ResolveSpaceInfoTask> resolveSpaceInfoTaskProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.userIdProvider = userIdProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.joinSpaceTaskProvider = joinSpaceTaskProvider;
    this.spaceGetterProvider = spaceGetterProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.peekSpaceTaskProvider = peekSpaceTaskProvider;
    this.resolveSpaceInfoTaskProvider = resolveSpaceInfoTaskProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultSpaceService get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // starting with the user id and ending with the dispatchers. If any provider throws, the
    // exception propagates and no service is built. Each call yields a new service instance.
    return newInstance(userIdProvider.get(), createRoomTaskProvider.get(), joinSpaceTaskProvider.get(), spaceGetterProvider.get(), roomGetterProvider.get(), roomSummaryDataSourceProvider.get(), stateEventDataSourceProvider.get(), peekSpaceTaskProvider.get(), resolveSpaceInfoTaskProvider.get(), leaveRoomTaskProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * This static entry point has the same parameter list as the constructor and delegates to it.
   */
  public static DefaultSpaceService_Factory create(Provider<String> userIdProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<JoinSpaceTask> joinSpaceTaskProvider, Provider<SpaceGetter> spaceGetterProvider,
      Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<PeekSpaceTask> peekSpaceTaskProvider,
      Provider<ResolveSpaceInfoTask> resolveSpaceInfoTaskProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultSpaceService_Factory(userIdProvider, createRoomTaskProvider, joinSpaceTaskProvider, spaceGetterProvider, roomGetterProvider, roomSummaryDataSourceProvider, stateEventDataSourceProvider, peekSpaceTaskProvider, resolveSpaceInfoTaskProvider, leaveRoomTaskProvider, coroutineDispatchersProvider);
  }

  /**
   * This method bypasses the providers and does no argument checks. The arguments keep the exact
   * order that the service constructor expects.
   */
  public static DefaultSpaceService newInstance(String userId, CreateRoomTask createRoomTask,
      JoinSpaceTask joinSpaceTask, SpaceGetter spaceGetter, RoomGetter roomGetter,
      RoomSummaryDataSource roomSummaryDataSource, StateEventDataSource stateEventDataSource,
      PeekSpaceTask peekSpaceTask, ResolveSpaceInfoTask resolveSpaceInfoTask,
      LeaveRoomTask leaveRoomTask, MatrixCoroutineDispatchers coroutineDispatchers) {
    return new DefaultSpaceService(userId, createRoomTask, joinSpaceTask, spaceGetter, roomGetter, roomSummaryDataSource, stateEventDataSource, peekSpaceTask, resolveSpaceInfoTask, leaveRoomTask, coroutineDispatchers);
  }
}
