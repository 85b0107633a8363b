/*
 * Adapts DefaultRoomPushRuleService_Factory to the DefaultRoomPushRuleService.Factory interface.
 * Code can then ask for a service by room ID through create(roomId), which forwards to the
 * delegate's get(roomId).
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class DefaultRoomPushRuleService_Factory_Impl implements DefaultRoomPushRuleService.Factory {
  private final DefaultRoomPushRuleService_Factory delegateFactory;

  public DefaultRoomPushRuleService_Factory_Impl(DefaultRoomPushRuleService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomPushRuleService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Both static helpers wrap one adapter in an InstanceFactory, so every lookup through the
   * returned provider yields that same adapter. They differ only in their declared return type.
   */
  public static Provider<DefaultRoomPushRuleService.Factory> create(DefaultRoomPushRuleService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomPushRuleService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultRoomPushRuleService.Factory> createFactoryProvider(DefaultRoomPushRuleService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomPushRuleService_Factory_Impl(delegateFactory));
  }
}
