package org.gallarel.android.sdk.internal.session.room.event;

import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Supplies a DefaultFilterAndStoreEventsTask from three providers: lj4, Clock and EventDecryptor.
 */
public final class DefaultFilterAndStoreEventsTask_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  private final mi5<Clock> clockProvider;

  private final mi5<EventDecryptor> eventDecryptorProvider;

  public DefaultFilterAndStoreEventsTask_Factory(mi5<lj4> monarchyProvider,
      mi5<Clock> clockProvider, mi5<EventDecryptor> eventDecryptorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.clockProvider = clockProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  public static DefaultFilterAndStoreEventsTask_Factory create(
      mi5<lj4> monarchyProvider, mi5<Clock> clockProvider,
      mi5<EventDecryptor> eventDecryptorProvider) {
    return new DefaultFilterAndStoreEventsTask_Factory(monarchyProvider, clockProvider, eventDecryptorProvider);
  }

  /**
   * Argument order must match the constructor. The Clock and EventDecryptor are handed through
   * unchanged.
   */
  public static DefaultFilterAndStoreEventsTask newInstance(lj4 monarchy, Clock clock,
      EventDecryptor eventDecryptor) {
    return new DefaultFilterAndStoreEventsTask(monarchy, clock, eventDecryptor);
  }

  /**
   * Each call reads all three providers in constructor order and builds a new task. Nothing is
   * cached between calls.
   */
  @Override
  public DefaultFilterAndStoreEventsTask get() {
    return newInstance(monarchyProvider.get(), clockProvider.get(), eventDecryptorProvider.get());
  }
}
