package org.gallarel.android.sdk.internal.session.room.create;

import io.realm.q;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * No task is reused. Each get() assembles a new DefaultCreateLocalRoomTask from eight providers.
 */
public final class DefaultCreateLocalRoomTask_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  private final mi5<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  private final mi5<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final mi5<q> realmConfigurationProvider;

  private final mi5<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  private final mi5<CryptoService> cryptoServiceProvider;

  private final mi5<Clock> clockProvider;

  private final mi5<CreateLocalRoomStateEventsTask> createLocalRoomStateEventsTaskProvider;

  public DefaultCreateLocalRoomTask_Factory(mi5<lj4> monarchyProvider,
      mi5<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      mi5<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      mi5<q> realmConfigurationProvider,
      mi5<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      mi5<CryptoService> cryptoServiceProvider, mi5<Clock> clockProvider,
      mi5<CreateLocalRoomStateEventsTask> createLocalRoomStateEventsTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.createRoomBodyBuilderProvider = createRoomBodyBuilderProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.clockProvider = clockProvider;
    this.createLocalRoomStateEventsTaskProvider = createLocalRoomStateEventsTaskProvider;
  }

  /**
   * The providers are resolved in parameter order on every call. If createRoomBodyBuilderProvider
   * is a CreateRoomBodyBuilder_Factory, each task also receives its own new builder, because that
   * factory never caches one.
   */
  @Override
  public DefaultCreateLocalRoomTask get() {
    return newInstance(monarchyProvider.get(),
                       roomMemberEventHandlerProvider.get(),
                       roomSummaryUpdaterProvider.get(),
                       realmConfigurationProvider.get(),
                       createRoomBodyBuilderProvider.get(),
                       cryptoServiceProvider.get(),
                       clockProvider.get(),
                       createLocalRoomStateEventsTaskProvider.get());
  }

  /**
   * Stores the providers only. None of them is read until get().
   */
  public static DefaultCreateLocalRoomTask_Factory create(mi5<lj4> monarchyProvider,
      mi5<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      mi5<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      mi5<q> realmConfigurationProvider,
      mi5<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      mi5<CryptoService> cryptoServiceProvider, mi5<Clock> clockProvider,
      mi5<CreateLocalRoomStateEventsTask> createLocalRoomStateEventsTaskProvider) {
    return new DefaultCreateLocalRoomTask_Factory(monarchyProvider, roomMemberEventHandlerProvider, roomSummaryUpdaterProvider, realmConfigurationProvider, createRoomBodyBuilderProvider, cryptoServiceProvider, clockProvider, createLocalRoomStateEventsTaskProvider);
  }

  /**
   * Direct construction with ready-made dependencies. The argument order mirrors the
   * DefaultCreateLocalRoomTask constructor, and several types are interfaces, so the order must be
   * kept exactly in step.
   */
  public static DefaultCreateLocalRoomTask newInstance(lj4 monarchy,
      RoomMemberEventHandler roomMemberEventHandler, RoomSummaryUpdater roomSummaryUpdater,
      q realmConfiguration, CreateRoomBodyBuilder createRoomBodyBuilder,
      CryptoService cryptoService, Clock clock,
      CreateLocalRoomStateEventsTask createLocalRoomStateEventsTask) {
    return new DefaultCreateLocalRoomTask(monarchy, roomMemberEventHandler, roomSummaryUpdater, realmConfiguration, createRoomBodyBuilder, cryptoService, clock, createLocalRoomStateEventsTask);
  }
}
