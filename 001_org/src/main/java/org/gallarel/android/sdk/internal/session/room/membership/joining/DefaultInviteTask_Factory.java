/*
 * Supplies DefaultInviteTask instances for dependency injection by holding providers for a RoomAPI
 * and a GlobalErrorReceiver and resolving both on every get() call. create() only wraps the
 * providers, so no dependency is fetched until get() runs, and newInstance() is the single place
 * the task constructor is called.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultInviteTask_Factory implements Factory<DefaultInviteTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultInviteTask_Factory(
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultInviteTask get() {
    // Both providers are asked again on each call, so whether two tasks share a receiver depends
    // on how those bindings are scoped.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultInviteTask_Factory create(
      Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultInviteTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultInviteTask newInstance(
      RoomAPI roomAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultInviteTask(roomAPI, globalErrorReceiver);
  }
}
