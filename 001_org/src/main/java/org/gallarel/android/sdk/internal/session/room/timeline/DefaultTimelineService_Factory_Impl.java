/*
 * Adapts DefaultTimelineService_Factory to the DefaultTimelineService.Factory interface, so
 * callers can build a timeline service for a given room id. Both static methods wrap one new
 * adapter in an InstanceFactory, which hands back that same adapter on every get.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class DefaultTimelineService_Factory_Impl implements DefaultTimelineService.Factory {
  private final DefaultTimelineService_Factory delegateFactory;

  public DefaultTimelineService_Factory_Impl(DefaultTimelineService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTimelineService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultTimelineService.Factory> create(
      DefaultTimelineService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTimelineService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultTimelineService.Factory> createFactoryProvider(
      DefaultTimelineService_Factory delegateFactory) {
    // Builds the same adapter as create but is typed as dagger's Factory, for callers that need
    // that interface instead of Provider.
    return InstanceFactory.create(new DefaultTimelineService_Factory_Impl(delegateFactory));
  }
}
