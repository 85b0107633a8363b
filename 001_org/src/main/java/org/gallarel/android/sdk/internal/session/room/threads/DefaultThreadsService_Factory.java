/*
 * Builds a DefaultThreadsService for one room at a time. The caller gives the room id when it asks
 * for a service, and the other four constructor arguments come from Provider fields fixed when the
 * factory is made. Make the factory once with create or the constructor, then call get(roomId) for
 * each service. Each get resolves all four providers afresh and hands the results to newInstance,
 * the one spot in this class that calls the service constructor.
 */
package org.gallarel.android.sdk.internal.session.room.threads;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.ThreadSummaryMapper;
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadSummariesTask;
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadTimelineTask;


public final class DefaultThreadsService_Factory {
  /**
   * The four provider fields are read only inside get and are never kept as resolved values, so
   * the factory holds no per-room state and one instance can serve any number of rooms.
   */
  private final Provider<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<ThreadSummaryMapper> threadSummaryMapperProvider;

  private final Provider<FetchThreadSummariesTask> fetchThreadSummariesTaskProvider;

  public DefaultThreadsService_Factory(
      Provider<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<ThreadSummaryMapper> threadSummaryMapperProvider,
      Provider<FetchThreadSummariesTask> fetchThreadSummariesTaskProvider) {
    this.fetchThreadTimelineTaskProvider = fetchThreadTimelineTaskProvider;
    this.monarchyProvider = monarchyProvider;
    this.threadSummaryMapperProvider = threadSummaryMapperProvider;
    this.fetchThreadSummariesTaskProvider = fetchThreadSummariesTaskProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor; callers that wire providers by
   * method reference use this instead of new.
   */
  public static DefaultThreadsService_Factory create(
      Provider<FetchThreadTimelineTask> fetchThreadTimelineTaskProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<ThreadSummaryMapper> threadSummaryMapperProvider,
      Provider<FetchThreadSummariesTask> fetchThreadSummariesTaskProvider) {
    return new DefaultThreadsService_Factory(fetchThreadTimelineTaskProvider, monarchyProvider, threadSummaryMapperProvider, fetchThreadSummariesTaskProvider);
  }

  /**
   * Takes every dependency directly, so a service can be built without any providers. The argument
   * order, with roomId first, must stay in step with the DefaultThreadsService constructor.
   */
  public static DefaultThreadsService newInstance(String roomId,
      FetchThreadTimelineTask fetchThreadTimelineTask, Monarchy monarchy,
      ThreadSummaryMapper threadSummaryMapper, FetchThreadSummariesTask fetchThreadSummariesTask) {
    return new DefaultThreadsService(roomId, fetchThreadTimelineTask, monarchy, threadSummaryMapper, fetchThreadSummariesTask);
  }

  /**
   * The roomId goes through unchanged, because nothing here checks it for null or empty. Every
   * call builds a new service object, even for a room id that was seen before.
   */
  public DefaultThreadsService get(String roomId) {
    return newInstance(roomId, fetchThreadTimelineTaskProvider.get(), monarchyProvider.get(), threadSummaryMapperProvider.get(), fetchThreadSummariesTaskProvider.get());
  }
}
