package org.gallarel.android.sdk.internal.session.room.read;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Implements DefaultReadService.Factory by passing the room id straight to the delegate.
 */
public final class DefaultReadService_Factory_Impl implements DefaultReadService.Factory {
  private final DefaultReadService_Factory delegateFactory;

  public DefaultReadService_Factory_Impl(DefaultReadService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultReadService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * create and createFactoryProvider build the same wrapper. They differ only in the declared
   * return type, mi5 versus li5.
   */
  public static mi5<DefaultReadService.Factory> create(
      DefaultReadService_Factory delegateFactory) {
    return sd3.a(new DefaultReadService_Factory_Impl(delegateFactory));
  }

  public static li5<DefaultReadService.Factory> createFactoryProvider(
      DefaultReadService_Factory delegateFactory) {
    return sd3.a(new DefaultReadService_Factory_Impl(delegateFactory));
  }
}
