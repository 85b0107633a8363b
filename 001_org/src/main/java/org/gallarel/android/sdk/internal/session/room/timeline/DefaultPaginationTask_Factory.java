package org.gallarel.android.sdk.internal.session.room.timeline;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Takes the same dependency types as DefaultGetContextOfEventTask_Factory, in the same order. Keep
 * each aligned with its own task's constructor, not with the other factory.
 */
public final class DefaultPaginationTask_Factory implements Factory<DefaultPaginationTask> {
  private final Provider2<RoomAPI> roomAPIProvider;

  private final Provider2<FilterRepository> filterRepositoryProvider;

  private final Provider2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultPaginationTask_Factory(Provider2<RoomAPI> roomAPIProvider,
      Provider2<FilterRepository> filterRepositoryProvider,
      Provider2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultPaginationTask_Factory create(Provider2<RoomAPI> roomAPIProvider,
      Provider2<FilterRepository> filterRepositoryProvider,
      Provider2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultPaginationTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct builder for callers holding the dependencies. The argument order is the
   * DefaultPaginationTask constructor order.
   */
  public static DefaultPaginationTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultPaginationTask(roomAPI, filterRepository, tokenChunkEventPersistor, globalErrorReceiver);
  }

  /**
   * Returns a new DefaultPaginationTask on each call, with dependencies freshly requested from
   * every provider.
   */
  @Override
  public DefaultPaginationTask get() {
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }
}
