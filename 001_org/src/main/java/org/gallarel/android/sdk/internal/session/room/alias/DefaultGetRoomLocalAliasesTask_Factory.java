/*
 * Builds DefaultGetRoomLocalAliasesTask objects for dependency injection from two suppliers: the
 * room API and the global error receiver. Both the constructor and create() only store them, and
 * they are read only when get() runs. newInstance holds the single call to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultGetRoomLocalAliasesTask_Factory implements Factory<DefaultGetRoomLocalAliasesTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomLocalAliasesTask_Factory(
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomLocalAliasesTask get() {
    // The room API comes first and the error receiver second. Both are fetched again on every
    // call, so this factory keeps no task instance between calls.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomLocalAliasesTask_Factory create(
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomLocalAliasesTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRoomLocalAliasesTask newInstance(
      RoomAPI roomAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomLocalAliasesTask(roomAPI, globalErrorReceiver);
  }
}
