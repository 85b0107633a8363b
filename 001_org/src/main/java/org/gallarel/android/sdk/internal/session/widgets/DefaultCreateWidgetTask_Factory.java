/*
 * Builds DefaultCreateWidgetTask objects from four providers: a Monarchy, a RoomAPI, a user id
 * string and a GlobalErrorReceiver. create() wraps the providers in a factory. Each get() resolves
 * all four and passes the values by position to newInstance, which calls the task's constructor.
 * No instance is kept between calls.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultCreateWidgetTask_Factory implements Factory<DefaultCreateWidgetTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomAPI> roomAPIProvider;

  /**
   * This is the only plain String dependency here, so whichever Provider<String> is bound at
   * injection decides which id reaches the task.
   */
  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultCreateWidgetTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RoomAPI> roomAPIProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultCreateWidgetTask get() {
    // Each of the four providers is asked once per call, in the constructor's parameter order. An
    // exception thrown by any provider propagates out of get() before the task is built.
    return newInstance(monarchyProvider.get(), roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultCreateWidgetTask_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RoomAPI> roomAPIProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultCreateWidgetTask_Factory(monarchyProvider, roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultCreateWidgetTask newInstance(Monarchy monarchy, RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultCreateWidgetTask(monarchy, roomAPI, userId, globalErrorReceiver);
  }
}
