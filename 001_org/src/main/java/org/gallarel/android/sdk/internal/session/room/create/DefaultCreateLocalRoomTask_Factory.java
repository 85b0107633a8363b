/*
 * Builds DefaultCreateLocalRoomTask objects through Dagger's Factory interface from eight
 * providers: a Monarchy, a room member event handler, a room summary updater, a
 * RealmConfiguration, the room body builder, a CryptoService, a Clock and the local state-events
 * task. The constructor and create only store the providers. get() resolves every provider once
 * per call, left to right as Java evaluates arguments, and passes the results to newInstance,
 * which constructs the task. newInstance is the path for callers that already hold the
 * dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.create;


import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultCreateLocalRoomTask_Factory implements Factory<DefaultCreateLocalRoomTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * If this provider is backed by CreateRoomBodyBuilder_Factory, every task gets its own
   * CreateRoomBodyBuilder, because that factory's get() constructs a new one each time.
   */
  private final Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Typed as the CreateLocalRoomStateEventsTask interface rather than
   * DefaultCreateLocalRoomStateEventsTask, so the new task receives whichever implementation is
   * bound to that interface.
   */
  private final Provider<CreateLocalRoomStateEventsTask> createLocalRoomStateEventsTaskProvider;

  public DefaultCreateLocalRoomTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<Clock> clockProvider,
      Provider<CreateLocalRoomStateEventsTask> createLocalRoomStateEventsTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.createRoomBodyBuilderProvider = createRoomBodyBuilderProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.clockProvider = clockProvider;
    this.createLocalRoomStateEventsTaskProvider = createLocalRoomStateEventsTaskProvider;
  }

  @Override
  public DefaultCreateLocalRoomTask get() {
    // Nothing is resolved when the factory is constructed; dependencies are fetched only when
    // get() runs, once per call, so two tasks receive different instances unless a provider is
    // scoped to return the same one.
    return newInstance(monarchyProvider.get(),
                       roomMemberEventHandlerProvider.get(),
                       roomSummaryUpdaterProvider.get(),
                       realmConfigurationProvider.get(),
                       createRoomBodyBuilderProvider.get(),
                       cryptoServiceProvider.get(),
                       clockProvider.get(),
                       createLocalRoomStateEventsTaskProvider.get());
  }

  public static DefaultCreateLocalRoomTask_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<Clock> clockProvider,
      Provider<CreateLocalRoomStateEventsTask> createLocalRoomStateEventsTaskProvider) {
    return new DefaultCreateLocalRoomTask_Factory(monarchyProvider, roomMemberEventHandlerProvider, roomSummaryUpdaterProvider, realmConfigurationProvider, createRoomBodyBuilderProvider, cryptoServiceProvider, clockProvider, createLocalRoomStateEventsTaskProvider);
  }

  public static DefaultCreateLocalRoomTask newInstance(Monarchy monarchy,
      RoomMemberEventHandler roomMemberEventHandler, RoomSummaryUpdater roomSummaryUpdater,
      RealmConfiguration realmConfiguration, CreateRoomBodyBuilder createRoomBodyBuilder,
      CryptoService cryptoService, Clock clock,
      CreateLocalRoomStateEventsTask createLocalRoomStateEventsTask) {
    return new DefaultCreateLocalRoomTask(monarchy, roomMemberEventHandler, roomSummaryUpdater, realmConfiguration, createRoomBodyBuilder, cryptoService, clock, createLocalRoomStateEventsTask);
  }
}
