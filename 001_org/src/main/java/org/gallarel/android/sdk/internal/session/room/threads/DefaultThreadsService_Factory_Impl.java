/*
 * Adapts DefaultThreadsService_Factory to the DefaultThreadsService.Factory interface, so code
 * holding that interface can ask for a room's service by id and have the request forwarded to the
 * delegate's get.
 */
package org.gallarel.android.sdk.internal.session.room.threads;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class DefaultThreadsService_Factory_Impl implements DefaultThreadsService.Factory {
  private final DefaultThreadsService_Factory delegateFactory;

  public DefaultThreadsService_Factory_Impl(DefaultThreadsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultThreadsService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps a single new adapter in an InstanceFactory, so every get on the returned Provider hands
   * back that same adapter object.
   */
  public static Provider<DefaultThreadsService.Factory> create(
      DefaultThreadsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultThreadsService_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as a Dagger Factory rather than a plain Provider.
   */
  public static Factory<DefaultThreadsService.Factory> createFactoryProvider(
      DefaultThreadsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultThreadsService_Factory_Impl(delegateFactory));
  }
}
