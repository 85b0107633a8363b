package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds the live location send task from the local echo factory and the event sender processor,
 * the same two inputs the static location send task takes.
 */
public final class DefaultSendLiveLocationTask_Factory implements Factory<DefaultSendLiveLocationTask> {
  private final Provider2<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider2<EventSenderProcessor> eventSenderProcessorProvider;

  public DefaultSendLiveLocationTask_Factory(
      Provider2<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider2<EventSenderProcessor> eventSenderProcessorProvider) {
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
  }

  @Override
  public DefaultSendLiveLocationTask get() {
    // Both providers are read per call, so every get() yields a new task instance.
    return newInstance(localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get());
  }

  public static DefaultSendLiveLocationTask_Factory create(
      Provider2<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider2<EventSenderProcessor> eventSenderProcessorProvider) {
    return new DefaultSendLiveLocationTask_Factory(localEchoEventFactoryProvider, eventSenderProcessorProvider);
  }

  public static DefaultSendLiveLocationTask newInstance(
      LocalEchoEventFactory localEchoEventFactory, EventSenderProcessor eventSenderProcessor) {
    return new DefaultSendLiveLocationTask(localEchoEventFactory, eventSenderProcessor);
  }
}
