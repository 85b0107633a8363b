/*
 * Builds DefaultLoadRoomMembersTask objects for Dagger from ten providers that it holds but does
 * not call until asked. The constructor and the static create only store the providers. Each get()
 * then pulls one value from every provider, in constructor-argument order, and passes them to
 * newInstance, which calls the task's constructor. CryptoService alone is handled differently: it
 * is handed over as a Lazy built from its provider, so it is not resolved while the task is being
 * built.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.RoomDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultLoadRoomMembersTask_Factory implements Factory<DefaultLoadRoomMembersTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<SyncTokenStore> syncTokenStoreProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  private final Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  /**
   * get() never reads this directly; it wraps it in DoubleCheck.lazy, so the task receives a
   * Lazy<CryptoService> instead of an instance.
   */
  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the ten references. No provider is invoked here, so every dependency is resolved
   * later, at each get().
   */
  public DefaultLoadRoomMembersTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<RoomDataSource> roomDataSourceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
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

  /**
   * Static entry point with the same parameters in the same order as the constructor; it returns a
   * new factory on each call.
   */
  public static DefaultLoadRoomMembersTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<RoomDataSource> roomDataSourceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    return new DefaultLoadRoomMembersTask_Factory(roomAPIProvider, monarchyProvider, roomDataSourceProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider, roomMemberEventHandlerProvider, cryptoSessionInfoProvider, cryptoServiceProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * CryptoService comes in as a Lazy rather than a ready instance, so callers of this static path
   * must supply the lazy wrapper themselves.
   */
  public static DefaultLoadRoomMembersTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomDataSource roomDataSource, SyncTokenStore syncTokenStore,
      RoomSummaryUpdater roomSummaryUpdater, RoomMemberEventHandler roomMemberEventHandler,
      CryptoSessionInfoProvider cryptoSessionInfoProvider, Lazy<CryptoService> cryptoService,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    return new DefaultLoadRoomMembersTask(roomAPI, monarchy, roomDataSource, syncTokenStore, roomSummaryUpdater, roomMemberEventHandler, cryptoSessionInfoProvider, cryptoService, globalErrorReceiver, clock);
  }

  @Override
  public DefaultLoadRoomMembersTask get() {
    // Each call builds a new task and calls get() on every provider again, so whether two tasks
    // share a dependency depends on how that provider is bound. DoubleCheck.lazy caches the first
    // value its Lazy returns, so a task resolves CryptoService at most once, on first use, while a
    // second task gets its own Lazy.
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), roomDataSourceProvider.get(), syncTokenStoreProvider.get(), roomSummaryUpdaterProvider.get(), roomMemberEventHandlerProvider.get(), cryptoSessionInfoProvider.get(), DoubleCheck.lazy(cryptoServiceProvider), globalErrorReceiverProvider.get(), clockProvider.get());
  }
}
