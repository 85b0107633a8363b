/*
 * Adapts DefaultTagsService_Factory to the DefaultTagsService.Factory interface. Callers ask for a
 * service by room id, and the delegate supplies the two tag tasks.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class DefaultTagsService_Factory_Impl implements DefaultTagsService.Factory {
  private final DefaultTagsService_Factory delegateFactory;

  public DefaultTagsService_Factory_Impl(DefaultTagsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTagsService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultTagsService.Factory> create(
      DefaultTagsService_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get. Both static methods build the same
    // wrapper and differ only in return type.
    return InstanceFactory.create(new DefaultTagsService_Factory_Impl(delegateFactory));
  }

  /**
   * Creates a {@link Factory} instance.
   */
  public static Factory<DefaultTagsService.Factory> createFactoryProvider(
      DefaultTagsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTagsService_Factory_Impl(delegateFactory));
  }
}
