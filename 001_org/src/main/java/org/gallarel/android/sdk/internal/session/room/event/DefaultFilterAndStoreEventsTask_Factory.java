/*
 * Resolves the dependencies of DefaultFilterAndStoreEventsTask lazily: the constructor and create
 * only store the three providers, and nothing is read until get. Each get call asks the Monarchy,
 * Clock and EventDecryptor providers in that order. It passes the results to newInstance, which
 * calls the task constructor with the same order.
 */
package org.gallarel.android.sdk.internal.session.room.event;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.util.time.Clock;


/**
 * Supplies a DefaultFilterAndStoreEventsTask from three providers: Monarchy, Clock and EventDecryptor.
 */
public final class DefaultFilterAndStoreEventsTask_Factory implements Factory {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<EventDecryptor> eventDecryptorProvider;

  public DefaultFilterAndStoreEventsTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<Clock> clockProvider, Provider<EventDecryptor> eventDecryptorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.clockProvider = clockProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  public static DefaultFilterAndStoreEventsTask_Factory create(
      Provider<Monarchy> monarchyProvider, Provider<Clock> clockProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    return new DefaultFilterAndStoreEventsTask_Factory(monarchyProvider, clockProvider, eventDecryptorProvider);
  }

  /**
   * Lets a caller that already holds a Monarchy, Clock and EventDecryptor build the task without
   * providers; no caching or checks happen here.
   */
  public static DefaultFilterAndStoreEventsTask newInstance(Monarchy monarchy, Clock clock,
      EventDecryptor eventDecryptor) {
    return new DefaultFilterAndStoreEventsTask(monarchy, clock, eventDecryptor);
  }

  @Override
  public DefaultFilterAndStoreEventsTask get() {
    return newInstance(monarchyProvider.get(), clockProvider.get(), eventDecryptorProvider.get());
  }
}
