package org.gallarel.android.sdk.internal.session.room.state;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Adapts DefaultStateService.Factory to the delegate: create(roomId) simply forwards to
 * delegateFactory.get(roomId).
 */
public final class DefaultStateService_Factory_Impl implements DefaultStateService.Factory {
  private final DefaultStateService_Factory delegateFactory;

  public DefaultStateService_Factory_Impl(DefaultStateService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultStateService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Both static methods wrap a new adapter with sd3.a. They differ only in their declared return
   * type.
   */
  public static mi5<DefaultStateService.Factory> create(DefaultStateService_Factory delegateFactory) {
    return sd3.a(new DefaultStateService_Factory_Impl(delegateFactory));
  }

  public static li5<DefaultStateService.Factory> createFactoryProvider(
      DefaultStateService_Factory delegateFactory) {
    return sd3.a(new DefaultStateService_Factory_Impl(delegateFactory));
  }
}
