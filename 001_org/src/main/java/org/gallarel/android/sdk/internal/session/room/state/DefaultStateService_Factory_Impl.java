/*
 * Adapts DefaultStateService_Factory to the DefaultStateService.Factory interface, so callers can
 * ask for one state service per room id.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultStateService_Factory_Impl implements DefaultStateService.Factory {
  /**
   * Shared by every create call; each call still yields a new service with freshly resolved
   * dependencies.
   */
  private final DefaultStateService_Factory delegateFactory;

  public DefaultStateService_Factory_Impl(DefaultStateService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultStateService create(String roomId) {
    // Only forwards the room id; all construction work happens in the delegate.
    return delegateFactory.get(roomId);
  }

  /**
   * Both static methods wrap a new adapter with InstanceFactory.a. They differ only in their declared return
   * type.
   */
  public static Provider<DefaultStateService.Factory> create(DefaultStateService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultStateService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultStateService.Factory> createFactoryProvider(
      DefaultStateService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultStateService_Factory_Impl(delegateFactory));
  }
}
