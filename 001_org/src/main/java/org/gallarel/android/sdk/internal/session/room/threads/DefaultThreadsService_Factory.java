package org.gallarel.android.sdk.internal.session.room.threads;

import org.gallarel.android.sdk.internal.database.mapper.ThreadSummaryMapper;
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadSummariesTask;
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadTimelineTask;

import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Holds providers, not instances, so every get(roomId) asks each provider again. Whether two
 * thread services share a task, store or mapper is decided by the provider, not by this factory.
 */
public final class DefaultThreadsService_Factory {
  private final Provider2<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<ThreadSummaryMapper> threadSummaryMapperProvider;

  private final Provider2<FetchThreadSummariesTask> fetchThreadSummariesTaskProvider;

  public DefaultThreadsService_Factory(
      Provider2<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider,
      Provider2<Monarchy> monarchyProvider,
      Provider2<ThreadSummaryMapper> threadSummaryMapperProvider,
      Provider2<FetchThreadSummariesTask> fetchThreadSummariesTaskProvider) {
    this.fetchThreadTimelineTaskProvider = fetchThreadTimelineTaskProvider;
    this.monarchyProvider = monarchyProvider;
    this.threadSummaryMapperProvider = threadSummaryMapperProvider;
    this.fetchThreadSummariesTaskProvider = fetchThreadSummariesTaskProvider;
  }

  public static DefaultThreadsService_Factory create(
      Provider2<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider,
      Provider2<Monarchy> monarchyProvider,
      Provider2<ThreadSummaryMapper> threadSummaryMapperProvider,
      Provider2<FetchThreadSummariesTask> fetchThreadSummariesTaskProvider) {
    return new DefaultThreadsService_Factory(fetchThreadTimelineTaskProvider, monarchyProvider, threadSummaryMapperProvider, fetchThreadSummariesTaskProvider);
  }

  /**
   * Static builder that skips the providers, for callers that already hold the dependencies.
   * Arguments must follow the DefaultThreadsService constructor order, with roomId first.
   */
  public static DefaultThreadsService newInstance(String roomId,
      FetchThreadTimelineTask fetchThreadTimelineTask, Monarchy monarchy,
      ThreadSummaryMapper threadSummaryMapper, FetchThreadSummariesTask fetchThreadSummariesTask) {
    return new DefaultThreadsService(roomId, fetchThreadTimelineTask, monarchy, threadSummaryMapper, fetchThreadSummariesTask);
  }

  /**
   * roomId comes from the caller rather than a provider, so one factory serves every room.
   */
  public DefaultThreadsService get(String roomId) {
    return newInstance(roomId, fetchThreadTimelineTaskProvider.get(), monarchyProvider.get(), threadSummaryMapperProvider.get(), fetchThreadSummariesTaskProvider.get());
  }
}
