/*
 * Exposes DefaultDraftService_Factory through the DefaultDraftService.Factory interface, with
 * create(roomId) forwarding to the delegate's get. The static helpers wrap one adapter in an
 * InstanceFactory. Each lookup of the returned provider yields that same adapter, while each
 * create call still builds a new draft service.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultDraftService_Factory_Impl implements DefaultDraftService.Factory {
  private final DefaultDraftService_Factory delegateFactory;

  public DefaultDraftService_Factory_Impl(DefaultDraftService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultDraftService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Same wrapping as createFactoryProvider, only typed as Provider instead of Factory.
   */
  public static Provider<DefaultDraftService.Factory> create(
      DefaultDraftService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultDraftService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultDraftService.Factory> createFactoryProvider(
      DefaultDraftService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultDraftService_Factory_Impl(delegateFactory));
  }
}
