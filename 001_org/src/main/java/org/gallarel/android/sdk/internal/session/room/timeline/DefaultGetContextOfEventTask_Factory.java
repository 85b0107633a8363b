package org.gallarel.android.sdk.internal.session.room.timeline;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds a context-of-event task from four providers. No room id is given at construction, unlike
 * the per-room service factories in this package.
 */
public final class DefaultGetContextOfEventTask_Factory implements Factory<DefaultGetContextOfEventTask> {
  private final Provider2<RoomAPI> roomAPIProvider;

  private final Provider2<FilterRepository> filterRepositoryProvider;

  private final Provider2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetContextOfEventTask_Factory(Provider2<RoomAPI> roomAPIProvider,
      Provider2<FilterRepository> filterRepositoryProvider,
      Provider2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultGetContextOfEventTask_Factory create(Provider2<RoomAPI> roomAPIProvider,
      Provider2<FilterRepository> filterRepositoryProvider,
      Provider2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetContextOfEventTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }

  /**
   * Parameter order follows the DefaultGetContextOfEventTask constructor. All four types differ,
   * so a reorder fails to compile rather than wiring the wrong dependency.
   */
  public static DefaultGetContextOfEventTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetContextOfEventTask(roomAPI, filterRepository, tokenChunkEventPersistor, globalErrorReceiver);
  }

  /**
   * Every call yields a new task. Providers are read in field order, which matters only if a
   * provider has side effects.
   */
  @Override
  public DefaultGetContextOfEventTask get() {
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }
}
