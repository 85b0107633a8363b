/*
 * Builds DefaultSendLiveLocationTask objects for Dagger from two providers, a
 * LocalEchoEventFactory and an EventSenderProcessor. get() reads both on each call and passes them
 * to newInstance, which calls the task constructor, while create() just wraps the two providers in
 * a new factory.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;


public final class DefaultSendLiveLocationTask_Factory implements Factory<DefaultSendLiveLocationTask> {
  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public DefaultSendLiveLocationTask_Factory(
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
  }

  @Override
  public DefaultSendLiveLocationTask get() {
    // The echo factory goes first and the sender processor second, matching the constructor, and a
    // new task object is built on every call.
    return newInstance(localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get());
  }

  public static DefaultSendLiveLocationTask_Factory create(
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    return new DefaultSendLiveLocationTask_Factory(localEchoEventFactoryProvider, eventSenderProcessorProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already built.
   */
  public static DefaultSendLiveLocationTask newInstance(
      LocalEchoEventFactory localEchoEventFactory, EventSenderProcessor eventSenderProcessor) {
    return new DefaultSendLiveLocationTask(localEchoEventFactory, eventSenderProcessor);
  }
}
