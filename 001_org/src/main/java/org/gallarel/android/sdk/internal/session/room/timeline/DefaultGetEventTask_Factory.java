/*
 * Supplies DefaultGetEventTask objects as a Dagger Factory. Four providers are stored at
 * construction: the room API, the global error receiver, a DecryptRoomEventUseCase and a Clock. On
 * each get they are resolved and passed to newInstance, which builds the task.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DecryptRoomEventUseCase;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultGetEventTask_Factory implements Factory<DefaultGetEventTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * The provider's name differs from its type, DecryptRoomEventUseCase, and the value reaches the
   * task constructor as the decryptEvent argument.
   */
  private final Provider<DecryptRoomEventUseCase> decryptEventProvider;

  /**
   * The Clock is injected rather than read from the system inside the task, so the time source can
   * be swapped by changing the binding.
   */
  private final Provider<Clock> clockProvider;

  public DefaultGetEventTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<DecryptRoomEventUseCase> decryptEventProvider, Provider<Clock> clockProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.decryptEventProvider = decryptEventProvider;
    this.clockProvider = clockProvider;
  }

  public static DefaultGetEventTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<DecryptRoomEventUseCase> decryptEventProvider, Provider<Clock> clockProvider) {
    return new DefaultGetEventTask_Factory(roomAPIProvider, globalErrorReceiverProvider, decryptEventProvider, clockProvider);
  }

  /**
   * Builds a task from the four dependencies in constructor order: roomAPI, globalErrorReceiver,
   * decryptEvent, clock.
   */
  public static DefaultGetEventTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver, DecryptRoomEventUseCase decryptEvent, Clock clock) {
    return new DefaultGetEventTask(roomAPI, globalErrorReceiver, decryptEvent, clock);
  }

  /**
   * Each call resolves all four providers and returns a new task.
   */
  @Override
  public DefaultGetEventTask get() {
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), decryptEventProvider.get(), clockProvider.get());
  }
}
