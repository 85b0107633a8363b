/*
 * Builds DefaultSendStaticLocationTask objects for Dagger from the same two dependencies as the
 * live location send task: a LocalEchoEventFactory and an EventSenderProcessor. get() reads both
 * providers and hands the values to newInstance, which calls the task constructor, while create()
 * only stores the providers.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;


public final class DefaultSendStaticLocationTask_Factory implements Factory<DefaultSendStaticLocationTask> {
  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public DefaultSendStaticLocationTask_Factory(
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
  }

  @Override
  public DefaultSendStaticLocationTask get() {
    // Each call yields a new task, with the echo factory first and the sender processor second as
    // the constructor expects.
    return newInstance(localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get());
  }

  public static DefaultSendStaticLocationTask_Factory create(
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    return new DefaultSendStaticLocationTask_Factory(localEchoEventFactoryProvider, eventSenderProcessorProvider);
  }

  /**
   * Builds the task directly from existing objects, skipping the providers.
   */
  public static DefaultSendStaticLocationTask newInstance(
      LocalEchoEventFactory localEchoEventFactory, EventSenderProcessor eventSenderProcessor) {
    return new DefaultSendStaticLocationTask(localEchoEventFactory, eventSenderProcessor);
  }
}
