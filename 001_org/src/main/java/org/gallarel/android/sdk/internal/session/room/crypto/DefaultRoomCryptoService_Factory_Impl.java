/*
 * Adapts DefaultRoomCryptoService_Factory to the DefaultRoomCryptoService.Factory interface so
 * callers can ask for a room crypto service by room id alone. create(roomId) forwards to the
 * delegate's get. The static helpers wrap one adapter in an InstanceFactory so the graph can hand
 * it out.
 */
package org.gallarel.android.sdk.internal.session.room.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class DefaultRoomCryptoService_Factory_Impl implements DefaultRoomCryptoService.Factory {
  private final DefaultRoomCryptoService_Factory delegateFactory;

  public DefaultRoomCryptoService_Factory_Impl(DefaultRoomCryptoService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomCryptoService create(String roomId) {
    // Each call builds a new service, while the delegate factory is shared across calls.
    return delegateFactory.get(roomId);
  }

  /**
   * This and createFactoryProvider wrap the same kind of instance through InstanceFactory.a. They differ only
   * in declared return type.
   */
  public static Provider<DefaultRoomCryptoService.Factory> create(
      DefaultRoomCryptoService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomCryptoService_Factory_Impl(delegateFactory));
  }

  public static Factory<DefaultRoomCryptoService.Factory> createFactoryProvider(
      DefaultRoomCryptoService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRoomCryptoService_Factory_Impl(delegateFactory));
  }
}
