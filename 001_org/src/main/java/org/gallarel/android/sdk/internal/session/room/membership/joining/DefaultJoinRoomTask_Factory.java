/*
 * Assembles DefaultJoinRoomTask instances for dependency injection from seven held providers: the
 * room API, the read-marker task, the Realm configuration, the coroutine dispatchers, the
 * membership-state data source, the error receiver and the clock. The container calls create()
 * once with the providers and then get() for each injection. get() resolves every provider at that
 * moment and forwards the results to newInstance(), which alone calls the task constructor. A
 * change to that constructor's parameters must therefore be mirrored in the fields, in both
 * constructors here, and in create(), get() and newInstance().
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultJoinRoomTask_Factory implements Factory<DefaultJoinRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  /**
   * This is held as a provider like the others, so the read-marker task is only obtained when
   * get() runs, not when the factory is built.
   */
  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  /**
   * The Realm configuration is passed through unchanged, and this factory never opens a database
   * itself.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatcherProvider;

  private final Provider<RoomChangeMembershipStateDataSource>
      roomChangeMembershipStateDataSourceProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Clock> clockProvider;

  public DefaultJoinRoomTask_Factory(
      Provider<RoomAPI> roomAPIProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatcherProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Clock> clockProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultJoinRoomTask get() {
    // Provider results follow newInstance's parameter order. Every argument has a distinct type,
    // so a misordered list fails to compile rather than silently mixing dependencies.
    return newInstance(
        roomAPIProvider.get(),
        readMarkersTaskProvider.get(),
        realmConfigurationProvider.get(),
        coroutineDispatcherProvider.get(),
        roomChangeMembershipStateDataSourceProvider.get(),
        globalErrorReceiverProvider.get(),
        clockProvider.get());
  }

  public static DefaultJoinRoomTask_Factory create(
      Provider<RoomAPI> roomAPIProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatcherProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Clock> clockProvider) {
    return new DefaultJoinRoomTask_Factory(
        roomAPIProvider,
        readMarkersTaskProvider,
        realmConfigurationProvider,
        coroutineDispatcherProvider,
        roomChangeMembershipStateDataSourceProvider,
        globalErrorReceiverProvider,
        clockProvider);
  }

  /**
   * Builds the task directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static DefaultJoinRoomTask newInstance(
      RoomAPI roomAPI,
      SetReadMarkersTask readMarkersTask,
      RealmConfiguration realmConfiguration,
      MatrixCoroutineDispatchers coroutineDispatchers,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      GlobalErrorReceiver globalErrorReceiver,
      Clock clock) {
    return new DefaultJoinRoomTask(
        roomAPI,
        readMarkersTask,
        realmConfiguration,
        coroutineDispatchers,
        roomChangeMembershipStateDataSource,
        globalErrorReceiver,
        clock);
  }
}
