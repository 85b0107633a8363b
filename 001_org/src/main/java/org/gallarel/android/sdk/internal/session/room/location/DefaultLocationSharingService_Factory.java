package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.database.mapper.LiveLocationShareAggregatedSummaryMapper;

import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Builds a DefaultLocationSharingService for one room. It does not implement Factory because get()
 * needs a room id from the caller, which no provider can supply.
 */
public final class DefaultLocationSharingService_Factory {
  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<SendStaticLocationTask> sendStaticLocationTaskProvider;

  private final Provider2<SendLiveLocationTask> sendLiveLocationTaskProvider;

  private final Provider2<StartLiveLocationShareTask> startLiveLocationShareTaskProvider;

  private final Provider2<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider;

  private final Provider2<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider;

  private final Provider2<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider;

  private final Provider2<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider;

  public DefaultLocationSharingService_Factory(Provider2<Monarchy> monarchyProvider,
      Provider2<SendStaticLocationTask> sendStaticLocationTaskProvider,
      Provider2<SendLiveLocationTask> sendLiveLocationTaskProvider,
      Provider2<StartLiveLocationShareTask> startLiveLocationShareTaskProvider,
      Provider2<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider,
      Provider2<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider,
      Provider2<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider,
      Provider2<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider) {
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
   * roomId is passed through unchanged. The other eight arguments are pulled from their providers
   * on every call, so each call yields a new service with freshly provided dependencies, subject
   * to each provider's binding.
   */
  public DefaultLocationSharingService get(String roomId) {
    // Argument order must match the DefaultLocationSharingService constructor, with roomId first.
    // The remaining parameters all have distinct types, so a swap among them fails to compile.
    return newInstance(roomId, monarchyProvider.get(), sendStaticLocationTaskProvider.get(), sendLiveLocationTaskProvider.get(),
            startLiveLocationShareTaskProvider.get(), stopLiveLocationShareTaskProvider.get(), checkIfExistingActiveLiveTaskProvider.get(), redactLiveLocationShareTaskProvider.get(), liveLocationShareAggregatedSummaryMapperProvider.get());
  }

  public static DefaultLocationSharingService_Factory create(
      Provider2<Monarchy> monarchyProvider,
      Provider2<SendStaticLocationTask> sendStaticLocationTaskProvider,
      Provider2<SendLiveLocationTask> sendLiveLocationTaskProvider,
      Provider2<StartLiveLocationShareTask> startLiveLocationShareTaskProvider,
      Provider2<StopLiveLocationShareTask> stopLiveLocationShareTaskProvider,
      Provider2<CheckIfExistingActiveLiveTask> checkIfExistingActiveLiveTaskProvider,
      Provider2<RedactLiveLocationShareTask> redactLiveLocationShareTaskProvider,
      Provider2<LiveLocationShareAggregatedSummaryMapper> liveLocationShareAggregatedSummaryMapperProvider) {
    return new DefaultLocationSharingService_Factory(monarchyProvider, sendStaticLocationTaskProvider, sendLiveLocationTaskProvider, startLiveLocationShareTaskProvider, stopLiveLocationShareTaskProvider, checkIfExistingActiveLiveTaskProvider, redactLiveLocationShareTaskProvider, liveLocationShareAggregatedSummaryMapperProvider);
  }

  /**
   * Constructs the service directly from ready-made dependencies, using the same argument order as
   * get().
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
