/*
 * Dagger factory that builds a DefaultEventService from a GetEventTask, a CallEventProcessor and a
 * RealmSessionProvider. All three are held as providers and resolved only when get() runs. They
 * are then passed in order to newInstance, the one place the service's constructor is called,
 * which callers holding ready instances can also use directly.
 */
package org.gallarel.android.sdk.internal.session.events;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor;
import org.gallarel.android.sdk.internal.session.room.timeline.GetEventTask;


public final class DefaultEventService_Factory implements Factory<DefaultEventService> {
  /**
   * Providers are stored unresolved, so building this factory builds none of the service's
   * dependencies; nothing is created until get().
   */
  private final Provider<GetEventTask> getEventTaskProvider;

  private final Provider<CallEventProcessor> callEventProcessorProvider;

  private final Provider<RealmSessionProvider> realmSessionProvider;

  public DefaultEventService_Factory(Provider<GetEventTask> getEventTaskProvider,
      Provider<CallEventProcessor> callEventProcessorProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.getEventTaskProvider = getEventTaskProvider;
    this.callEventProcessorProvider = callEventProcessorProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public DefaultEventService get() {
    // Java evaluates these provider calls left to right, so the event task is obtained first and
    // the Realm session provider last. If one provider throws, the later ones are never called and
    // no service is built.
    return newInstance(getEventTaskProvider.get(), callEventProcessorProvider.get(), realmSessionProvider.get());
  }

  public static DefaultEventService_Factory create(Provider<GetEventTask> getEventTaskProvider,
      Provider<CallEventProcessor> callEventProcessorProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new DefaultEventService_Factory(getEventTaskProvider, callEventProcessorProvider, realmSessionProvider);
  }

  public static DefaultEventService newInstance(GetEventTask getEventTask,
      CallEventProcessor callEventProcessor, RealmSessionProvider realmSessionProvider) {
    return new DefaultEventService(getEventTask, callEventProcessor, realmSessionProvider);
  }
}
