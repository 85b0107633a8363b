/*
 * Builds DefaultRoomCryptoService objects whose room id is supplied on each call, while the
 * CryptoService and SendStateTask come from injected providers. The constructor and create only
 * store the providers. get pairs the caller's roomId with values looked up from both providers and
 * hands all three to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.crypto;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;


public final class DefaultRoomCryptoService_Factory {
  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<SendStateTask> sendStateTaskProvider;

  public DefaultRoomCryptoService_Factory(Provider<CryptoService> cryptoServiceProvider,
      Provider<SendStateTask> sendStateTaskProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
  }

  public static DefaultRoomCryptoService_Factory create(
      Provider<CryptoService> cryptoServiceProvider,
      Provider<SendStateTask> sendStateTaskProvider) {
    return new DefaultRoomCryptoService_Factory(cryptoServiceProvider, sendStateTaskProvider);
  }

  public static DefaultRoomCryptoService newInstance(String roomId, CryptoService cryptoService,
      SendStateTask sendStateTask) {
    return new DefaultRoomCryptoService(roomId, cryptoService, sendStateTask);
  }

  /**
   * Both providers are queried on every call, the crypto service first because Java evaluates
   * arguments left to right, so get("r") twice performs two lookups of each.
   */
  public DefaultRoomCryptoService get(String roomId) {
    return newInstance(roomId, cryptoServiceProvider.get(), sendStateTaskProvider.get());
  }
}
