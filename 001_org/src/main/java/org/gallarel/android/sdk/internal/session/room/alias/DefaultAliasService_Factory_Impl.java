/*
 * Adapts DefaultAliasService_Factory to the DefaultAliasService.Factory interface by turning
 * create(userId) calls into delegate get(userId) calls. Its static methods wrap one adapter as a
 * fixed-value provider for injection.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultAliasService_Factory_Impl implements DefaultAliasService.Factory {
  private final DefaultAliasService_Factory delegateFactory;

  public DefaultAliasService_Factory_Impl(DefaultAliasService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAliasService create(String userId) {
    // Keeps no state of its own; each call returns whatever the delegate builds for that user ID.
    return delegateFactory.get(userId);
  }

  /**
   * Both static methods wrap an identical adapter with InstanceFactory.a and differ only in the declared
   * return type.
   */
  public static Provider<DefaultAliasService.Factory> create(DefaultAliasService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAliasService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultAliasService.Factory> createFactoryProvider(
      DefaultAliasService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAliasService_Factory_Impl(delegateFactory));
  }
}
