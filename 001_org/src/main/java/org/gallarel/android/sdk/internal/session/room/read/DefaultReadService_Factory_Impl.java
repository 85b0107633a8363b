/*
 * Adapts DefaultReadService_Factory to the DefaultReadService.Factory interface, so callers can
 * ask for a service by room id alone. create(roomId) forwards straight to the delegate's get. The
 * static builders wrap one adapter in Dagger's InstanceFactory, whose get returns that same
 * adapter every time.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultReadService_Factory_Impl implements DefaultReadService.Factory {
  private final DefaultReadService_Factory delegateFactory;

  public DefaultReadService_Factory_Impl(DefaultReadService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultReadService create(String roomId) {
    // Nothing is cached here, so each call builds a new DefaultReadService through the delegate.
    return delegateFactory.get(roomId);
  }

  /**
   * create and createFactoryProvider build the same wrapper. They differ only in the declared
   * return type, Provider versus Factory.
   */
  public static Provider<DefaultReadService.Factory> create(
      DefaultReadService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultReadService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultReadService.Factory> createFactoryProvider(
      DefaultReadService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultReadService_Factory_Impl(delegateFactory));
  }
}
