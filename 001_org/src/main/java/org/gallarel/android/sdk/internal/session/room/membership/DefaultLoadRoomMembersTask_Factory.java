package org.gallarel.android.sdk.internal.session.room.membership;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.RoomDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds a new DefaultLoadRoomMembersTask on every get(). Whether each dependency is shared or
 * fresh is decided by its provider, not here.
 */
public final class DefaultLoadRoomMembersTask_Factory implements Factory<DefaultLoadRoomMembersTask> {
  private final Provider2<RoomAPI> roomAPIProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<RoomDataSource> roomDataSourceProvider;

  private final Provider2<SyncTokenStore> syncTokenStoreProvider;

  private final Provider2<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final Provider2<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  private final Provider2<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final Provider2<CryptoService> cryptoServiceProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider2<Clock> clockProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() runs, so no dependency is
   * created while this factory is built.
   */
  public DefaultLoadRoomMembersTask_Factory(Provider2<RoomAPI> roomAPIProvider,
      Provider2<Monarchy> monarchyProvider, Provider2<RoomDataSource> roomDataSourceProvider,
      Provider2<SyncTokenStore> syncTokenStoreProvider,
      Provider2<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider2<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider2<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider2<CryptoService> cryptoServiceProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider, Provider2<Clock> clockProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
  }

  public static DefaultLoadRoomMembersTask_Factory create(Provider2<RoomAPI> roomAPIProvider,
      Provider2<Monarchy> monarchyProvider, Provider2<RoomDataSource> roomDataSourceProvider,
      Provider2<SyncTokenStore> syncTokenStoreProvider,
      Provider2<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider2<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider2<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider2<CryptoService> cryptoServiceProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider, Provider2<Clock> clockProvider) {
    return new DefaultLoadRoomMembersTask_Factory(roomAPIProvider, monarchyProvider, roomDataSourceProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider, roomMemberEventHandlerProvider, cryptoSessionInfoProvider, cryptoServiceProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * CryptoService comes in as a Lazy2 rather than a ready instance, so callers of this static path
   * must supply the lazy wrapper themselves.
   */
  public static DefaultLoadRoomMembersTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomDataSource roomDataSource, SyncTokenStore syncTokenStore,
      RoomSummaryUpdater roomSummaryUpdater, RoomMemberEventHandler roomMemberEventHandler,
      CryptoSessionInfoProvider cryptoSessionInfoProvider, Lazy2<CryptoService> cryptoService,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    return new DefaultLoadRoomMembersTask(roomAPI, monarchy, roomDataSource, syncTokenStore, roomSummaryUpdater, roomMemberEventHandler, cryptoSessionInfoProvider, cryptoService, globalErrorReceiver, clock);
  }

  @Override
  public DefaultLoadRoomMembersTask get() {
    // The arguments follow the DefaultLoadRoomMembersTask constructor order. DoubleCheck.lazy
    // keeps CryptoService unresolved while the task is built. Each get() makes its own wrapper, so
    // two tasks never share one memoised lookup through this factory.
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), roomDataSourceProvider.get(), syncTokenStoreProvider.get(), roomSummaryUpdaterProvider.get(), roomMemberEventHandlerProvider.get(), cryptoSessionInfoProvider.get(), DoubleCheck.lazy(cryptoServiceProvider), globalErrorReceiverProvider.get(), clockProvider.get());
  }
}
