/*
 * Builds DefaultRedactLiveLocationShareTask objects for Dagger from three providers: a Realm
 * database configuration, a LocalEchoEventFactory and an EventSenderProcessor. get() reads all
 * three and passes them to newInstance, which calls the task constructor. create() only stores the
 * providers in a new factory, and newInstance can be called directly when the values are already
 * at hand.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;


public final class DefaultRedactLiveLocationShareTask_Factory implements Factory<DefaultRedactLiveLocationShareTask> {
  /**
   * Supplies the RealmConfiguration passed to the task, the only dependency here that is a
   * database setting rather than a send helper.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public DefaultRedactLiveLocationShareTask_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
  }

  @Override
  public DefaultRedactLiveLocationShareTask get() {
    // The providers are read in constructor order on every call, so each get() yields a new task.
    return newInstance(realmConfigurationProvider.get(), localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get());
  }

  public static DefaultRedactLiveLocationShareTask_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    return new DefaultRedactLiveLocationShareTask_Factory(realmConfigurationProvider, localEchoEventFactoryProvider, eventSenderProcessorProvider);
  }

  public static DefaultRedactLiveLocationShareTask newInstance(RealmConfiguration realmConfiguration,
      LocalEchoEventFactory localEchoEventFactory, EventSenderProcessor eventSenderProcessor) {
    return new DefaultRedactLiveLocationShareTask(realmConfiguration, localEchoEventFactory, eventSenderProcessor);
  }
}
