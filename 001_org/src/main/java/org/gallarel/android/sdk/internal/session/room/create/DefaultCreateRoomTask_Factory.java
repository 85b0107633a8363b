package org.gallarel.android.sdk.internal.session.room.create;

import io.realm.q;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Builds a new DefaultCreateRoomTask on every get(). None of the ten dependencies is resolved
 * before that call.
 */
public final class DefaultCreateRoomTask_Factory implements li5 {
  private final mi5<RoomAPI> roomAPIProvider;

  private final mi5<lj4> monarchyProvider;

  private final mi5<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final mi5<DirectChatsHelper> directChatsHelperProvider;

  private final mi5<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final mi5<SetReadMarkersTask> readMarkersTaskProvider;

  private final mi5<q> realmConfigurationProvider;

  private final mi5<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final mi5<Clock> clockProvider;

  /**
   * Holding the providers rather than their values keeps construction cheap and defers any cost of
   * producing the dependencies to get().
   */
  public DefaultCreateRoomTask_Factory(mi5<RoomAPI> roomAPIProvider,
      mi5<lj4> monarchyProvider,
      mi5<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      mi5<DirectChatsHelper> directChatsHelperProvider,
      mi5<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      mi5<SetReadMarkersTask> readMarkersTaskProvider,
      mi5<q> realmConfigurationProvider,
      mi5<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider, mi5<Clock> clockProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.createRoomBodyBuilderProvider = createRoomBodyBuilderProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the ten providers are always resolved in
   * parameter order. If createRoomBodyBuilderProvider is a CreateRoomBodyBuilder_Factory, every
   * task gets its own new builder. A provider that fails here aborts the whole construction, and
   * no partly built task escapes.
   */
  @Override
  public DefaultCreateRoomTask get() {
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(),
                       aliasAvailabilityCheckerProvider.get(),
                       directChatsHelperProvider.get(),
                       updateUserAccountDataTaskProvider.get(),
                       readMarkersTaskProvider.get(),
                       realmConfigurationProvider.get(),
                       createRoomBodyBuilderProvider.get(),
                       globalErrorReceiverProvider.get(),
                       clockProvider.get());
  }

  /**
   * Wiring only. Nothing is resolved until get().
   */
  public static DefaultCreateRoomTask_Factory create(mi5<RoomAPI> roomAPIProvider,
      mi5<lj4> monarchyProvider,
      mi5<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      mi5<DirectChatsHelper> directChatsHelperProvider,
      mi5<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      mi5<SetReadMarkersTask> readMarkersTaskProvider,
      mi5<q> realmConfigurationProvider,
      mi5<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider, mi5<Clock> clockProvider) {
    return new DefaultCreateRoomTask_Factory(roomAPIProvider, monarchyProvider, aliasAvailabilityCheckerProvider, directChatsHelperProvider, updateUserAccountDataTaskProvider, readMarkersTaskProvider, realmConfigurationProvider, createRoomBodyBuilderProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * For callers that already hold all ten dependencies. The argument order must match the
   * DefaultCreateRoomTask constructor, since parameters such as readMarkersTask are matched only
   * by position.
   */
  public static DefaultCreateRoomTask newInstance(RoomAPI roomAPI, lj4 monarchy,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker, DirectChatsHelper directChatsHelper,
      UpdateUserAccountDataTask updateUserAccountDataTask, SetReadMarkersTask readMarkersTask,
      q realmConfiguration, CreateRoomBodyBuilder createRoomBodyBuilder,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    return new DefaultCreateRoomTask(roomAPI, monarchy, aliasAvailabilityChecker, directChatsHelper, updateUserAccountDataTask, readMarkersTask, realmConfiguration, createRoomBodyBuilder, globalErrorReceiver, clock);
  }
}
