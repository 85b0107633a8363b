package org.gallarel.android.sdk.internal.session.room.relation;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Implements DefaultRelationService.Factory by forwarding the room id unchanged to the delegate.
 */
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
   * return type, mi5 or li5.
   */
  public static mi5<DefaultRelationService.Factory> create(
      DefaultRelationService_Factory delegateFactory) {
    return sd3.a(new DefaultRelationService_Factory_Impl(delegateFactory));
  }

  public static li5<DefaultRelationService.Factory> createFactoryProvider(
      DefaultRelationService_Factory delegateFactory) {
    return sd3.a(new DefaultRelationService_Factory_Impl(delegateFactory));
  }
}
