/*
 * Supplies DefaultFetchTokenAndPaginateTask objects through Dagger's Factory interface. Here get
 * takes no arguments, so every dependency comes from one of the five Provider fields. The
 * providers are stored by the constructor or by create. Then get resolves them all at once and
 * passes them to newInstance, which builds the task. Because a PaginationTask provider is among
 * them, building this task also pulls whatever that provider returns.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultFetchTokenAndPaginateTask_Factory implements Factory<DefaultFetchTokenAndPaginateTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * The pagination step is injected as the PaginationTask interface type, so which implementation
   * the task receives is decided by the binding behind this provider, not here.
   */
  private final Provider<PaginationTask> paginationTaskProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFetchTokenAndPaginateTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultFetchTokenAndPaginateTask_Factory create(
      Provider<RoomAPI> roomAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFetchTokenAndPaginateTask_Factory(roomAPIProvider, monarchyProvider, filterRepositoryProvider, paginationTaskProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task from already resolved dependencies; the argument order matches the task's
   * constructor.
   */
  public static DefaultFetchTokenAndPaginateTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      FilterRepository filterRepository, PaginationTask paginationTask,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultFetchTokenAndPaginateTask(roomAPI, monarchy, filterRepository, paginationTask, globalErrorReceiver);
  }

  /**
   * Providers are resolved left to right in constructor order, so any provider whose get has side
   * effects runs in that order. Each call constructs a new task.
   */
  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), filterRepositoryProvider.get(), paginationTaskProvider.get(), globalErrorReceiverProvider.get());
  }
}
