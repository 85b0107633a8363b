/*
 * Produces DefaultDeleteTagFromRoomTask objects for Dagger from a RoomAPI, a user id string and a
 * GlobalErrorReceiver. It has the same shape as the add-tag factory beside it. Providers are saved
 * at construction, get reads each one, and newInstance forwards the three values to the task
 * constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultDeleteTagFromRoomTask_Factory implements Factory<DefaultDeleteTagFromRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteTagFromRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteTagFromRoomTask get() {
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteTagFromRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteTagFromRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  /**
   * Usable without providers when the three values are already at hand.
   */
  public static DefaultDeleteTagFromRoomTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteTagFromRoomTask(roomAPI, userId, globalErrorReceiver);
  }
}
