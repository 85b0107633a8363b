package org.gallarel.android.sdk.internal.session.room.relation;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds a new DefaultFetchEditHistoryTask from four providers on each get().
 */
public final class DefaultFetchEditHistoryTask_Factory implements li5<DefaultFetchEditHistoryTask> {
  private final mi5<RoomAPI> roomAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final mi5<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final mi5<TimelineEventDataSource> eventDataSourceProvider;

  public DefaultFetchEditHistoryTask_Factory(mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
      mi5<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      mi5<TimelineEventDataSource> eventDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public DefaultFetchEditHistoryTask get() {
    // Providers are called left to right. An exception from one stops construction before the
    // later ones are asked.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), cryptoSessionInfoProvider.get(), eventDataSourceProvider.get());
  }

  public static DefaultFetchEditHistoryTask_Factory create(
      mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
      mi5<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      mi5<TimelineEventDataSource> eventDataSourceProvider) {
    return new DefaultFetchEditHistoryTask_Factory(roomAPIProvider, globalErrorReceiverProvider, cryptoSessionInfoProvider, eventDataSourceProvider);
  }

  /**
   * Despite its name, roomAPIProvider here is a RoomAPI instance, not a provider. The argument
   * order must match DefaultFetchEditHistoryTask's constructor.
   */
  public static DefaultFetchEditHistoryTask newInstance(RoomAPI roomAPIProvider,
      GlobalErrorReceiver globalErrorReceiver, CryptoSessionInfoProvider cryptoSessionInfoProvider,
      TimelineEventDataSource eventDataSource) {
    return new DefaultFetchEditHistoryTask(roomAPIProvider, globalErrorReceiver, cryptoSessionInfoProvider, eventDataSource);
  }
}
