/*
 * Adapts DefaultRelationService_Factory to the DefaultRelationService.Factory interface, so
 * callers can build a relation service from a room id alone. create(roomId) delegates to the
 * wrapped factory's get. Dagger's InstanceFactory holds one adapter and returns it from every get,
 * so the adapter is shared while every service it produces is new.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultRelationService_Factory_Impl implements DefaultRelationService.Factory {
  private final DefaultRelationService_Factory delegateFactory;

  public DefaultRelationService_Factory_Impl(DefaultRelationService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRelationService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * create and createFactoryProvider wrap the same adapter. They differ only in the declared
   * return type, Provider or Factory.
   */
  public static Provider<DefaultRelationService.Factory> create(
      DefaultRelationService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRelationService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultRelationService.Factory> createFactoryProvider(
      DefaultRelationService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRelationService_Factory_Impl(delegateFactory));
  }
}
