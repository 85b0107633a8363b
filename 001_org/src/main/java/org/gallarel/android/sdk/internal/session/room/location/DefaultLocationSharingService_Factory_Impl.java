/*
 * Adapts DefaultLocationSharingService_Factory to the service's own Factory interface, where
 * create(roomId) forwards the room id to the delegate's get, which builds a new service. Both
 * static methods wrap one new adapter in an InstanceFactory, so the returned provider hands back
 * that same adapter every time. The two methods differ only in their declared return type.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class DefaultLocationSharingService_Factory_Impl implements DefaultLocationSharingService.Factory {
  private final DefaultLocationSharingService_Factory delegateFactory;

  public DefaultLocationSharingService_Factory_Impl(DefaultLocationSharingService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultLocationSharingService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultLocationSharingService.Factory> create(
      DefaultLocationSharingService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultLocationSharingService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultLocationSharingService.Factory> createFactoryProvider(
      DefaultLocationSharingService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultLocationSharingService_Factory_Impl(delegateFactory));
  }
}
