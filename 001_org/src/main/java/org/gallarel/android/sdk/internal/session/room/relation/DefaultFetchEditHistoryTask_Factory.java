/*
 * Supplies DefaultFetchEditHistoryTask objects to Dagger from four providers: the room API, the
 * global error receiver, a crypto session info source and the timeline event data source. get
 * reads each provider in order and hands the results to newInstance, which calls the task
 * constructor. create is a static path to the same factory constructor.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;


public final class DefaultFetchEditHistoryTask_Factory implements Factory<DefaultFetchEditHistoryTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final Provider<TimelineEventDataSource> eventDataSourceProvider;

  public DefaultFetchEditHistoryTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<TimelineEventDataSource> eventDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public DefaultFetchEditHistoryTask get() {
    // A fresh set of dependencies is requested on every get, so no task is cached here; any
    // sharing comes only from how the providers are scoped.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), cryptoSessionInfoProvider.get(), eventDataSourceProvider.get());
  }

  public static DefaultFetchEditHistoryTask_Factory create(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<TimelineEventDataSource> eventDataSourceProvider) {
    return new DefaultFetchEditHistoryTask_Factory(roomAPIProvider, globalErrorReceiverProvider, cryptoSessionInfoProvider, eventDataSourceProvider);
  }

  /**
   * roomAPIProvider here is a RoomAPI value, not a Provider. All four values go to the constructor
   * by position, in the same order that get reads them.
   */
  public static DefaultFetchEditHistoryTask newInstance(RoomAPI roomAPIProvider,
      GlobalErrorReceiver globalErrorReceiver, CryptoSessionInfoProvider cryptoSessionInfoProvider,
      TimelineEventDataSource eventDataSource) {
    return new DefaultFetchEditHistoryTask(roomAPIProvider, globalErrorReceiver, cryptoSessionInfoProvider, eventDataSource);
  }
}
