package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import unnamed.li5;
import unnamed.mi5;

/**
 * Unlike the other tasks here, this one takes RoomAPI instead of CryptoApi, plus a
 * HomeServerCapabilitiesDataSource. All three are resolved on each get().
 */
public final class DefaultRedactEventTask_Factory implements li5 {
  private final mi5<RoomAPI> roomAPIProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  public DefaultRedactEventTask_Factory(mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
      mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
  }

  @Override
  public DefaultRedactEventTask get() {
    // Providers are called in the order roomAPI, globalErrorReceiver,
    // homeServerCapabilitiesDataSource, matching the constructor. Keep create(), get() and
    // newInstance() aligned when adding one.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), homeServerCapabilitiesDataSourceProvider.get());
  }

  public static DefaultRedactEventTask_Factory create(
      mi5<RoomAPI> roomAPIProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider,
      mi5<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
    return new DefaultRedactEventTask_Factory(roomAPIProvider, globalErrorReceiverProvider, homeServerCapabilitiesDataSourceProvider);
  }

  public static DefaultRedactEventTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource) {
    return new DefaultRedactEventTask(roomAPI, globalErrorReceiver, homeServerCapabilitiesDataSource);
  }
}
