/*
 * Supplies DefaultCreateRoomTask objects via Dagger's Factory interface from ten providers: the
 * room API, a Monarchy, an alias availability checker, direct-chat and account-data helpers, a
 * read-markers task, a RealmConfiguration, the room body builder, a global error receiver and a
 * clock. The constructor and create only keep the providers. Each get() resolves all ten, left to
 * right, and passes them to newInstance, which constructs the task. Each provider has a distinct
 * type, so a mix-up in argument order fails to compile rather than injecting the wrong object.
 */
package org.gallarel.android.sdk.internal.session.room.create;


import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultCreateRoomTask_Factory implements Factory<DefaultCreateRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  /**
   * Named without the Room prefix of its type RoomAliasAvailabilityChecker; newInstance passes its
   * value on as the aliasAvailabilityChecker argument.
   */
  private final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final Provider<DirectChatsHelper> directChatsHelperProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  /**
   * Provides a SetReadMarkersTask; the shorter name readMarkersTask is kept through newInstance
   * into the task's constructor.
   */
  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * A DefaultCreateRoomTask and a DefaultCreateLocalRoomTask built from the same builder provider
   * share one builder only if that provider is scoped to return the same instance.
   */
  private final Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Clock> clockProvider;

  public DefaultCreateRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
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

  @Override
  public DefaultCreateRoomTask get() {
    // This factory caches nothing, so two DefaultCreateRoomTask objects share a dependency only
    // when its provider returns the same instance on each get.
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

  public static DefaultCreateRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    return new DefaultCreateRoomTask_Factory(roomAPIProvider, monarchyProvider, aliasAvailabilityCheckerProvider, directChatsHelperProvider, updateUserAccountDataTaskProvider, readMarkersTaskProvider, realmConfigurationProvider, createRoomBodyBuilderProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * Direct construction path for callers that already hold the ten dependencies; the parameter
   * order mirrors the constructor and the get() call above.
   */
  public static DefaultCreateRoomTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker, DirectChatsHelper directChatsHelper,
      UpdateUserAccountDataTask updateUserAccountDataTask, SetReadMarkersTask readMarkersTask,
      RealmConfiguration realmConfiguration, CreateRoomBodyBuilder createRoomBodyBuilder,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    return new DefaultCreateRoomTask(roomAPI, monarchy, aliasAvailabilityChecker, directChatsHelper, updateUserAccountDataTask, readMarkersTask, realmConfiguration, createRoomBodyBuilder, globalErrorReceiver, clock);
  }
}
