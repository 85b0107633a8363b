/*
 * Supplies EventEditor objects to Dagger from four providers: the event sender processor, the
 * local echo event factory, the local echo repository and a clock. get reads the providers in that
 * order and passes the values to newInstance, which calls the EventEditor constructor. create is
 * the static route to the factory itself.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class EventEditor_Factory implements Factory<EventEditor> {
  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  private final Provider<LocalEchoEventFactory> eventFactoryProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public EventEditor_Factory(Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EventEditor get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the later ones
    // from being asked and no editor is built.
    return newInstance(eventSenderProcessorProvider.get(), eventFactoryProvider.get(), localEchoRepositoryProvider.get(), clockProvider.get());
  }

  public static EventEditor_Factory create(
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new EventEditor_Factory(eventSenderProcessorProvider, eventFactoryProvider, localEchoRepositoryProvider, clockProvider);
  }

  /**
   * Values pass to the constructor by position. The four types all differ, so reordering them here
   * would fail to compile rather than mix up dependencies.
   */
  public static EventEditor newInstance(EventSenderProcessor eventSenderProcessor,
      LocalEchoEventFactory eventFactory, LocalEchoRepository localEchoRepository, Clock clock) {
    return new EventEditor(eventSenderProcessor, eventFactory, localEchoRepository, clock);
  }
}
