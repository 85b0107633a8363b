/*
 * Supplies DefaultSetReadMarkersTask objects to Dagger from nine providers: the room API, the
 * Monarchy store, the fully-read and read-receipt handlers, the user id, the global error
 * receiver, a clock, homeserver capabilities and coroutine dispatchers. create stores the
 * providers, get reads each one, and newInstance passes the resulting values to the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultSetReadMarkersTask_Factory implements Factory<DefaultSetReadMarkersTask> {
  /**
   * Each field keeps the provider, not the value, so a dependency is resolved when get runs rather
   * than when the factory is built.
   */
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider;

  private final Provider<ReadReceiptHandler> readReceiptHandlerProvider;

  /**
   * userId is the only String among the nine dependencies, so it is the one slot that another
   * String value could fill without a type error.
   */
  private final Provider<String> userIdProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The constructor only stores the nine providers and reads none of them, so building the factory
   * triggers no dependency resolution.
   */
  public DefaultSetReadMarkersTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider,
      Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Clock> clockProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.roomFullyReadHandlerProvider = roomFullyReadHandlerProvider;
    this.readReceiptHandlerProvider = readReceiptHandlerProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultSetReadMarkersTask get() {
    // Java evaluates arguments left to right, so the providers are read in constructor order. If
    // one throws, the later ones are never asked and no task is built.
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), roomFullyReadHandlerProvider.get(), readReceiptHandlerProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get(), clockProvider.get(), homeServerCapabilitiesServiceProvider.get(), coroutineDispatchersProvider.get());
  }

  public static DefaultSetReadMarkersTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider,
      Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Clock> clockProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    // create adds nothing beyond the constructor; it keeps the same nine providers unchanged.
    return new DefaultSetReadMarkersTask_Factory(roomAPIProvider, monarchyProvider, roomFullyReadHandlerProvider, readReceiptHandlerProvider, userIdProvider, globalErrorReceiverProvider, clockProvider, homeServerCapabilitiesServiceProvider, coroutineDispatchersProvider);
  }

  /**
   * newInstance lets a caller that already holds the nine values build a task without providers.
   * The parameter order must match the DefaultSetReadMarkersTask constructor exactly, because the
   * values pass by position.
   */
  public static DefaultSetReadMarkersTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomFullyReadHandler roomFullyReadHandler, ReadReceiptHandler readReceiptHandler,
      String userId, GlobalErrorReceiver globalErrorReceiver, Clock clock,
      HomeServerCapabilitiesService homeServerCapabilitiesService,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new DefaultSetReadMarkersTask(roomAPI, monarchy, roomFullyReadHandler, readReceiptHandler, userId, globalErrorReceiver, clock, homeServerCapabilitiesService, coroutineDispatchers);
  }
}
