package org.gallarel.android.sdk.internal.session.room.timeline;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Unlike the per-room factories, get() takes no argument. Every dependency, including the nested
 * PaginationTask, comes from a provider.
 */
public final class DefaultFetchTokenAndPaginateTask_Factory implements Factory<DefaultFetchTokenAndPaginateTask> {
  private final Provider2<RoomAPI> roomAPIProvider;

  private final Provider2<Monarchy> monarchyProvider;

  private final Provider2<FilterRepository> filterRepositoryProvider;

  private final Provider2<PaginationTask> paginationTaskProvider;

  private final Provider2<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFetchTokenAndPaginateTask_Factory(Provider2<RoomAPI> roomAPIProvider,
      Provider2<Monarchy> monarchyProvider, Provider2<FilterRepository> filterRepositoryProvider,
      Provider2<PaginationTask> paginationTaskProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultFetchTokenAndPaginateTask_Factory create(
      Provider2<RoomAPI> roomAPIProvider, Provider2<Monarchy> monarchyProvider,
      Provider2<FilterRepository> filterRepositoryProvider,
      Provider2<PaginationTask> paginationTaskProvider,
      Provider2<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFetchTokenAndPaginateTask_Factory(roomAPIProvider, monarchyProvider, filterRepositoryProvider, paginationTaskProvider, globalErrorReceiverProvider);
  }

  /**
   * Static builder that bypasses the providers so dependencies can be passed directly. Parameters
   * follow the DefaultFetchTokenAndPaginateTask constructor order.
   */
  public static DefaultFetchTokenAndPaginateTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      FilterRepository filterRepository, PaginationTask paginationTask,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultFetchTokenAndPaginateTask(roomAPI, monarchy, filterRepository, paginationTask, globalErrorReceiver);
  }

  /**
   * Reads all five providers on each call and returns a new task every time. Any sharing of
   * RoomAPI, Monarchy or PaginationTask across tasks comes from those providers, not from here.
   */
  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), filterRepositoryProvider.get(), paginationTaskProvider.get(), globalErrorReceiverProvider.get());
  }
}
