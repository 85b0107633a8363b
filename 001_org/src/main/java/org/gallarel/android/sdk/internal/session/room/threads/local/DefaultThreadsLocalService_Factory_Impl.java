/*
 * Adapts DefaultThreadsLocalService_Factory to the DefaultThreadsLocalService.Factory interface,
 * so a room's local threads service can be requested through that interface by room id alone.
 */
package org.gallarel.android.sdk.internal.session.room.threads.local;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class DefaultThreadsLocalService_Factory_Impl implements DefaultThreadsLocalService.Factory {
  private final DefaultThreadsLocalService_Factory delegateFactory;

  public DefaultThreadsLocalService_Factory_Impl(DefaultThreadsLocalService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultThreadsLocalService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned Provider gives back that same
   * adapter on every get.
   */
  public static Provider<DefaultThreadsLocalService.Factory> create(
      DefaultThreadsLocalService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultThreadsLocalService_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter and same wrapping as create, but the return type is a Dagger Factory.
   */
  public static Factory<DefaultThreadsLocalService.Factory> createFactoryProvider(
      DefaultThreadsLocalService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultThreadsLocalService_Factory_Impl(delegateFactory));
  }
}
