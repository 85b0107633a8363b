/*
 * Builds per-room DefaultRelationService objects. The room id comes from the caller, and seven
 * other dependencies come from Dagger providers: an event editor, the event sender processor, the
 * local echo event factory, the reaction-undo and edit-history tasks, the timeline event data
 * source and Monarchy. create stores the providers once; get(roomId) then resolves them and
 * forwards everything to newInstance, which calls the constructor with roomId first. Because get
 * takes an argument, this is not a Dagger Factory. DefaultRelationService_Factory_Impl exposes it
 * through DefaultRelationService.Factory.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;


public final class DefaultRelationService_Factory {
  /**
   * Each field keeps the provider rather than a value, so dependencies are resolved for each room
   * at get time.
   */
  private final Provider<EventEditor> eventEditorProvider;

  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  private final Provider<LocalEchoEventFactory> eventFactoryProvider;

  private final Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider;

  private final Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider;

  private final Provider<TimelineEventDataSource> timelineEventDataSourceProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultRelationService_Factory(
      Provider<EventEditor> eventEditorProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider,
      Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider,
      Provider<TimelineEventDataSource> timelineEventDataSourceProvider,
      Provider<Monarchy> monarchyProvider) {
    this.eventEditorProvider = eventEditorProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.findReactionEventForUndoTaskProvider = findReactionEventForUndoTaskProvider;
    this.fetchEditHistoryTaskProvider = fetchEditHistoryTaskProvider;
    this.timelineEventDataSourceProvider = timelineEventDataSourceProvider;
    this.monarchyProvider = monarchyProvider;
  }

  public static DefaultRelationService_Factory create(
      Provider<EventEditor> eventEditorProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider,
      Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider,
      Provider<TimelineEventDataSource> timelineEventDataSourceProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultRelationService_Factory(eventEditorProvider, eventSenderProcessorProvider, eventFactoryProvider, findReactionEventForUndoTaskProvider, fetchEditHistoryTaskProvider, timelineEventDataSourceProvider, monarchyProvider);
  }

  public static DefaultRelationService newInstance(String roomId, EventEditor eventEditor,
      EventSenderProcessor eventSenderProcessor, LocalEchoEventFactory eventFactory,
      FindReactionEventForUndoTask findReactionEventForUndoTask,
      FetchEditHistoryTask fetchEditHistoryTask, TimelineEventDataSource timelineEventDataSource,
      Monarchy monarchy) {
    // roomId is the only String and leads the list. The other seven values follow by position, in
    // the order that get reads them.
    return new DefaultRelationService(roomId, eventEditor, eventSenderProcessor, eventFactory, findReactionEventForUndoTask, fetchEditHistoryTask, timelineEventDataSource, monarchy);
  }

  public DefaultRelationService get(String roomId) {
    // Each call resolves all seven providers again, so two rooms share a dependency only when its
    // binding is scoped. If any provider throws, the rest are skipped and no service is built.
    return newInstance(roomId, eventEditorProvider.get(), eventSenderProcessorProvider.get(), eventFactoryProvider.get(), findReactionEventForUndoTaskProvider.get(), fetchEditHistoryTaskProvider.get(), timelineEventDataSourceProvider.get(), monarchyProvider.get());
  }
}
