/*
 * Builds DefaultLocationSharingService objects, one per room, from a room id given at call time
 * plus eight dependencies taken from providers. Unlike the other factories in this package it does
 * not implement Factory, because its get() needs the roomId argument.
 * DefaultLocationSharingService_Factory_Impl wraps it to expose the service's own Factory
 * interface. Each get() reads all eight providers and passes their values to newInstance, with the
 * room id first, and newInstance calls the service constructor.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.LiveLocationShareAggregatedSummaryMapper;


/**
 * It holds only providers and no built service, so one factory can serve any number of rooms, and
 * nothing is cached between calls.
 */
public final class DefaultLocationSharingService_Factory {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<SendStaticLocationTask> sendStaticLocationTaskProvider;

  private final Provider<SendLiveLocationTask> sendLiveLocationTaskProvider;

  private final Provider<StartLiveLocationShareTask> startLiveLocationShareTaskProvider;

  private final Provider<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider;

  private final Provider<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider;

  private final Provider<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider;

  private final Provider<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider;

  public DefaultLocationSharingService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<SendStaticLocationTask> sendStaticLocationTaskProvider,
      Provider<SendLiveLocationTask> sendLiveLocationTaskProvider,
      Provider<StartLiveLocationShareTask> startLiveLocationShareTaskProvider,
      Provider<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider,
      Provider<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider,
      Provider<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider,
      Provider<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.sendStaticLocationTaskProvider = sendStaticLocationTaskProvider;
    this.sendLiveLocationTaskProvider = sendLiveLocationTaskProvider;
    this.startLiveLocationShareTaskProvider = startLiveLocationShareTaskProvider;
    this.stopLiveLocationShareTaskProvider = stopLiveLocationShareTaskProvider;
    this.checkIfExistingActiveLiveTaskProvider = checkIfExistingActiveLiveTaskProvider;
    this.redactLiveLocationShareTaskProvider = redactLiveLocationShareTaskProvider;
    this.liveLocationShareAggregatedSummaryMapperProvider = liveLocationShareAggregatedSummaryMapperProvider;
  }

  /**
   * Returns a new service for the given room on every call. The room id is passed through as is,
   * so a null or empty id is not checked here and reaches the service constructor unchanged.
   */
  public DefaultLocationSharingService get(String roomId) {
    // The arguments follow the constructor's order: room id, Monarchy, the static and live send
    // tasks, the start, stop and existing-check tasks, the redact task, then the summary mapper.
    // Each parameter has its own type, so a reordering fails to compile instead of silently
    // swapping dependencies.
    return newInstance(roomId, monarchyProvider.get(), sendStaticLocationTaskProvider.get(), sendLiveLocationTaskProvider.get(),
            startLiveLocationShareTaskProvider.get(), stopLiveLocationShareTaskProvider.get(), checkIfExistingActiveLiveTaskProvider.get(), redactLiveLocationShareTaskProvider.get(), liveLocationShareAggregatedSummaryMapperProvider.get());
  }

  public static DefaultLocationSharingService_Factory create(
      Provider<Monarchy> monarchyProvider,
      Provider<SendStaticLocationTask> sendStaticLocationTaskProvider,
      Provider<SendLiveLocationTask> sendLiveLocationTaskProvider,
      Provider<StartLiveLocationShareTask> startLiveLocationShareTaskProvider,
      Provider<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider,
      Provider<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider,
      Provider<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider,
      Provider<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider) {
    return new DefaultLocationSharingService_Factory(monarchyProvider, sendStaticLocationTaskProvider, sendLiveLocationTaskProvider, startLiveLocationShareTaskProvider, stopLiveLocationShareTaskProvider, checkIfExistingActiveLiveTaskProvider, redactLiveLocationShareTaskProvider, liveLocationShareAggregatedSummaryMapperProvider);
  }

  /**
   * Lets callers that already hold every dependency build the service without going through
   * providers.
   */
  public static DefaultLocationSharingService newInstance(String roomId, Monarchy monarchy,
      SendStaticLocationTask sendStaticLocationTask, SendLiveLocationTask sendLiveLocationTask,
      StartLiveLocationShareTask startLiveLocationShareTask,
      StopLiveLocationShareTask stopLiveLocationShareTask,
      CheckIfExistingActiveLiveTask checkIfExistingActiveLiveTask,
      RedactLiveLocationShareTask redactLiveLocationShareTask,
      LiveLocationShareAggregatedSummaryMapper liveLocationShareAggregatedSummaryMapper) {
    return new DefaultLocationSharingService(roomId, monarchy, sendStaticLocationTask, sendLiveLocationTask, startLiveLocationShareTask, stopLiveLocationShareTask, checkIfExistingActiveLiveTask, redactLiveLocationShareTask, liveLocationShareAggregatedSummaryMapper);
  }
}
