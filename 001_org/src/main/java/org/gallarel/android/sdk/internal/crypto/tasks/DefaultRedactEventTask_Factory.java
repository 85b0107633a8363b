/*
 * Builds DefaultRedactEventTask instances from a RoomAPI, a GlobalErrorReceiver and a
 * HomeServerCapabilitiesDataSource. The constructor and create() only store the three providers.
 * get() resolves all three eagerly and passes them to newInstance(), which calls the task
 * constructor and so produces a new task on each call.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultRedactEventTask_Factory implements Factory {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  public DefaultRedactEventTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
  }

  @Override
  public DefaultRedactEventTask get() {
    // Providers are called left to right: room API, then error receiver, then capabilities source.
    // If one throws, the later ones are not called and no task is built.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), homeServerCapabilitiesDataSourceProvider.get());
  }

  public static DefaultRedactEventTask_Factory create(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
    return new DefaultRedactEventTask_Factory(roomAPIProvider, globalErrorReceiverProvider, homeServerCapabilitiesDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, skipping the
   * providers entirely.
   */
  public static DefaultRedactEventTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource) {
    return new DefaultRedactEventTask(roomAPI, globalErrorReceiver, homeServerCapabilitiesDataSource);
  }
}
