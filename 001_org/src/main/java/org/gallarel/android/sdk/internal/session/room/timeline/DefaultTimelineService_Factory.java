/*
 * Builds a DefaultTimelineService for a room whose id is given at call time, pairing it with
 * seventeen other dependencies held as Provider fields. Make the factory once with create or the
 * constructor, then call get(roomId) for each room. get resolves every provider in field order and
 * passes the room id followed by the resolved values to newInstance, which calls the service
 * constructor. Several task dependencies are typed as interfaces, such as GetContextOfEventTask,
 * PaginationTask and FetchTokenAndPaginateTask, so the concrete tasks built by the sibling
 * factories reach the service only through whatever bindings these providers resolve to.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadTimelineTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultTimelineService_Factory {
  /**
   * Supplies the Monarchy passed to each service; it is fetched through its provider on every get
   * rather than held directly.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<TimelineInput> timelineInputProvider;

  /**
   * Typed as the GetContextOfEventTask interface, so the concrete task comes from the binding
   * behind this provider.
   */
  private final Provider<GetContextOfEventTask> contextOfEventTaskProvider;

  private final Provider<TimelineEventDecryptor> eventDecryptorProvider;

  /**
   * PaginationTask is an interface type here, as it is in
   * DefaultFetchTokenAndPaginateTask_Factory, so both consumers get their pagination step through
   * their own providers.
   */
  private final Provider<PaginationTask> paginationTaskProvider;

  /**
   * Supplies the FetchTokenAndPaginateTask interface; the concrete task it yields is whatever this
   * provider's binding returns.
   */
  private final Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider;

  /**
   * FetchThreadTimelineTask is also a dependency of DefaultThreadsService_Factory, but each
   * factory resolves it through its own provider.
   */
  private final Provider<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider;

  private final Provider<TimelineEventMapper> timelineEventMapperProvider;

  private final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  private final Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<ReadReceiptHandler> readReceiptHandlerProvider;

  /**
   * Supplies the coroutine dispatchers handed to the service; they are resolved per get like every
   * other provider.
   */
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<TimelineEventDataSource> timelineEventDataSourceProvider;

  /**
   * The service receives its time source as an injected Clock, as DefaultGetEventTask does, rather
   * than reading the system time.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  /**
   * Stores the seventeen providers only; nothing is resolved until get runs, so building the
   * factory triggers no dependency construction.
   */
  public DefaultTimelineService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<TimelineInput> timelineInputProvider,
      Provider<GetContextOfEventTask> contextOfEventTaskProvider,
      Provider<TimelineEventDecryptor> eventDecryptorProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider,
      Provider<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimelineEventDataSource> timelineEventDataSourceProvider,
      Provider<Clock> clockProvider, Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider) {
    this.monarchyProvider = monarchyProvider;
    this.timelineInputProvider = timelineInputProvider;
    this.contextOfEventTaskProvider = contextOfEventTaskProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.fetchTokenAndPaginateTaskProvider = fetchTokenAndPaginateTaskProvider;
    this.fetchThreadTimelineTaskProvider = fetchThreadTimelineTaskProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.threadsAwarenessHandlerProvider = threadsAwarenessHandlerProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.readReceiptHandlerProvider = readReceiptHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.timelineEventDataSourceProvider = timelineEventDataSourceProvider;
    this.clockProvider = clockProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
  }

  /**
   * Static equivalent of the constructor with the same seventeen providers in the same order; it
   * only forwards them to new.
   */
  public static DefaultTimelineService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<TimelineInput> timelineInputProvider,
      Provider<GetContextOfEventTask> contextOfEventTaskProvider,
      Provider<TimelineEventDecryptor> eventDecryptorProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider,
      Provider<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimelineEventDataSource> timelineEventDataSourceProvider,
      Provider<Clock> clockProvider, Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider) {
    return new DefaultTimelineService_Factory(monarchyProvider, timelineInputProvider, contextOfEventTaskProvider, eventDecryptorProvider, paginationTaskProvider, fetchTokenAndPaginateTaskProvider, fetchThreadTimelineTaskProvider, timelineEventMapperProvider, loadRoomMembersTaskProvider, threadsAwarenessHandlerProvider, lightweightSettingsStorageProvider, readReceiptHandlerProvider, coroutineDispatchersProvider, timelineEventDataSourceProvider, clockProvider, stateEventDataSourceProvider, localEchoEventFactoryProvider);
  }

  /**
   * Lists roomId first and then the eighteen constructor arguments of DefaultTimelineService in
   * their exact order. Several share a type family (three task interfaces, two data sources), so
   * reordering parameters here or in the service constructor must be done in both places together.
   */
  public static DefaultTimelineService newInstance(String roomId, Monarchy monarchy,
      TimelineInput timelineInput, GetContextOfEventTask contextOfEventTask,
      TimelineEventDecryptor eventDecryptor, PaginationTask paginationTask,
      FetchTokenAndPaginateTask fetchTokenAndPaginateTask,
      FetchThreadTimelineTask fetchThreadTimelineTask, TimelineEventMapper timelineEventMapper,
      LoadRoomMembersTask loadRoomMembersTask, ThreadsAwarenessHandler threadsAwarenessHandler,
      LightweightSettingsStorage lightweightSettingsStorage, ReadReceiptHandler readReceiptHandler,
      MatrixCoroutineDispatchers coroutineDispatchers,
      TimelineEventDataSource timelineEventDataSource, Clock clock,
      StateEventDataSource stateEventDataSource, LocalEchoEventFactory localEchoEventFactory) {
    return new DefaultTimelineService(roomId, monarchy, timelineInput, contextOfEventTask, eventDecryptor, paginationTask, fetchTokenAndPaginateTask, fetchThreadTimelineTask, timelineEventMapper, loadRoomMembersTask, threadsAwarenessHandler, lightweightSettingsStorage, readReceiptHandler, coroutineDispatchers, timelineEventDataSource, clock, stateEventDataSource, localEchoEventFactory);
  }

  /**
   * Resolves all seventeen providers on every call, so creating services for two rooms runs every
   * provider's get twice. The roomId is passed on without any check, and each call yields a new
   * DefaultTimelineService.
   */
  public DefaultTimelineService get(String roomId) {
    return newInstance(roomId, monarchyProvider.get(), timelineInputProvider.get(), contextOfEventTaskProvider.get(), eventDecryptorProvider.get(), paginationTaskProvider.get(), fetchTokenAndPaginateTaskProvider.get(), fetchThreadTimelineTaskProvider.get(), timelineEventMapperProvider.get(), loadRoomMembersTaskProvider.get(), threadsAwarenessHandlerProvider.get(), lightweightSettingsStorageProvider.get(), readReceiptHandlerProvider.get(), coroutineDispatchersProvider.get(), timelineEventDataSourceProvider.get(), clockProvider.get(), stateEventDataSourceProvider.get(), localEchoEventFactoryProvider.get());
  }
}
