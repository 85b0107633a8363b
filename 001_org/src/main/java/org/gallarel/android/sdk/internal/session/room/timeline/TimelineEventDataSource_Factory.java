/*
 * Supplies TimelineEventDataSource objects built from a Realm session provider, a timeline event
 * mapper, a task executor and Monarchy. All four providers are kept as fields and read on every
 * get, so each data source receives whatever instances those providers hand out at that moment. No
 * dependency is deferred. create wraps the providers in a new factory, and newInstance builds a
 * data source straight from ready values.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class TimelineEventDataSource_Factory implements Factory<TimelineEventDataSource> {
  private final Provider<RealmSessionProvider> realmSessionProvider;

  private final Provider<TimelineEventMapper> timelineEventMapperProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Monarchy> monarchyProvider;

  public TimelineEventDataSource_Factory(Provider<RealmSessionProvider> realmSessionProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider) {
    this.realmSessionProvider = realmSessionProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public TimelineEventDataSource get() {
    // All four providers are called eagerly, in field order, before the data source is built, and
    // a provider that throws stops construction.
    return newInstance(realmSessionProvider.get(), timelineEventMapperProvider.get(), taskExecutorProvider.get(), monarchyProvider.get());
  }

  public static TimelineEventDataSource_Factory create(
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider) {
    return new TimelineEventDataSource_Factory(realmSessionProvider, timelineEventMapperProvider, taskExecutorProvider, monarchyProvider);
  }

  public static TimelineEventDataSource newInstance(RealmSessionProvider realmSessionProvider,
      TimelineEventMapper timelineEventMapper, TaskExecutor taskExecutor, Monarchy monarchy) {
    return new TimelineEventDataSource(realmSessionProvider, timelineEventMapper, taskExecutor, monarchy);
  }
}
