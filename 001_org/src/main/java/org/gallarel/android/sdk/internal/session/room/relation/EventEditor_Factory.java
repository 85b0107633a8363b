package org.gallarel.android.sdk.internal.session.room.relation;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.util.time.Clock;

import unnamed.li5;
import unnamed.mi5;

/**
 * Each get() builds a new EventEditor from four providers, called in field order.
 */
public final class EventEditor_Factory implements li5<EventEditor> {
  private final mi5<EventSenderProcessor> eventSenderProcessorProvider;

  private final mi5<LocalEchoEventFactory> eventFactoryProvider;

  private final mi5<LocalEchoRepository> localEchoRepositoryProvider;

  private final mi5<Clock> clockProvider;

  public EventEditor_Factory(mi5<EventSenderProcessor> eventSenderProcessorProvider,
      mi5<LocalEchoEventFactory> eventFactoryProvider,
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<Clock> clockProvider) {
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EventEditor get() {
    // If a provider throws, construction stops and the providers listed after it are not asked.
    return newInstance(eventSenderProcessorProvider.get(), eventFactoryProvider.get(), localEchoRepositoryProvider.get(), clockProvider.get());
  }

  public static EventEditor_Factory create(
      mi5<EventSenderProcessor> eventSenderProcessorProvider,
      mi5<LocalEchoEventFactory> eventFactoryProvider,
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<Clock> clockProvider) {
    return new EventEditor_Factory(eventSenderProcessorProvider, eventFactoryProvider, localEchoRepositoryProvider, clockProvider);
  }

  /**
   * The argument order must match EventEditor's constructor. All four parameter types differ, so a
   * misordering fails to compile.
   */
  public static EventEditor newInstance(EventSenderProcessor eventSenderProcessor,
      LocalEchoEventFactory eventFactory, LocalEchoRepository localEchoRepository, Clock clock) {
    return new EventEditor(eventSenderProcessor, eventFactory, localEchoRepository, clock);
  }
}
