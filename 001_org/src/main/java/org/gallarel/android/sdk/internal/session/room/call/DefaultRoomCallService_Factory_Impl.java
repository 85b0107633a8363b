/*
 * Adapts DefaultRoomCallService_Factory to the DefaultRoomCallService.Factory interface, so
 * callers ask for a service by room id and create(roomId) forwards straight to the delegate's get.
 */
package org.gallarel.android.sdk.internal.session.room.call;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultRoomCallService_Factory_Impl implements DefaultRoomCallService.Factory {
  private final DefaultRoomCallService_Factory delegateFactory;

  public DefaultRoomCallService_Factory_Impl(DefaultRoomCallService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomCallService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned provider hands back
   * that same adapter; createFactoryProvider below does the same but is typed as Factory.
   */
  public static Provider<DefaultRoomCallService.Factory> create(
      DefaultRoomCallService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomCallService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultRoomCallService.Factory> createFactoryProvider(
      DefaultRoomCallService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomCallService_Factory_Impl(delegateFactory));
  }
}
