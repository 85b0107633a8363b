package org.gallarel.android.sdk.internal.session.room.alias;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Maps DefaultAliasService.Factory's create(userId) onto the delegate's get(userId), passing
 * userId through unchanged.
 */
public final class DefaultAliasService_Factory_Impl implements DefaultAliasService.Factory {
  private final DefaultAliasService_Factory delegateFactory;

  public DefaultAliasService_Factory_Impl(DefaultAliasService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAliasService create(String userId) {
    return delegateFactory.get(userId);
  }

  /**
   * Both static methods wrap an identical adapter with sd3.a and differ only in the declared
   * return type.
   */
  public static mi5<DefaultAliasService.Factory> create(DefaultAliasService_Factory delegateFactory) {
    return sd3.a(new DefaultAliasService_Factory_Impl(delegateFactory));
  }

  public static li5<DefaultAliasService.Factory> createFactoryProvider(
      DefaultAliasService_Factory delegateFactory) {
    return sd3.a(new DefaultAliasService_Factory_Impl(delegateFactory));
  }
}
