package org.gallarel.android.sdk.internal.session.room.crypto;

import unnamed.li5;
import unnamed.mi5;
import unnamed.sd3;

/**
 * Adapts DefaultRoomCryptoService.Factory onto the delegate, so callers supply only the room id.
 */
public final class DefaultRoomCryptoService_Factory_Impl implements DefaultRoomCryptoService.Factory {
  private final DefaultRoomCryptoService_Factory delegateFactory;

  public DefaultRoomCryptoService_Factory_Impl(DefaultRoomCryptoService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomCryptoService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * This and createFactoryProvider wrap the same kind of instance through sd3.a. They differ only
   * in declared return type.
   */
  public static mi5<DefaultRoomCryptoService.Factory> create(
      DefaultRoomCryptoService_Factory delegateFactory) {
    return sd3.a(new DefaultRoomCryptoService_Factory_Impl(delegateFactory));
  }

  public static li5<DefaultRoomCryptoService.Factory> createFactoryProvider(
      DefaultRoomCryptoService_Factory delegateFactory) {
    return sd3.a(new DefaultRoomCryptoService_Factory_Impl(delegateFactory));
  }
}
