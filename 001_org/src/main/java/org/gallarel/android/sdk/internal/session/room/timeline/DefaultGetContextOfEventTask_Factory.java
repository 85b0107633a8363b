/*
 * Supplies DefaultGetContextOfEventTask objects as a Dagger Factory with no call-time arguments.
 * The constructor or create keeps four providers, for the room API, the filter repository, a
 * TokenChunkEventPersistor and the global error receiver. Each get resolves all four and passes
 * them to newInstance, which creates a new task from them.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultGetContextOfEventTask_Factory implements Factory<DefaultGetContextOfEventTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Supplies the TokenChunkEventPersistor handed to the task; DefaultPaginationTask_Factory takes
   * a provider of the same type.
   */
  private final Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetContextOfEventTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetContextOfEventTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetContextOfEventTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct construction path; it needs all four dependencies ready and keeps the task
   * constructor's argument order.
   */
  public static DefaultGetContextOfEventTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetContextOfEventTask(roomAPI, filterRepository, tokenChunkEventPersistor, globalErrorReceiver);
  }

  /**
   * Resolves each provider once per call, so two tasks built by separate get calls share a
   * dependency only if that provider returns the same object twice.
   */
  @Override
  public DefaultGetContextOfEventTask get() {
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }
}
