/*
 * Exposes the static CryptoModule.providesRoomKeysAPI to Dagger as a RoomKeysApi factory: get
 * resolves the Retrofit, the module method builds the API, and a null result is rejected.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CryptoModule_ProvidesRoomKeysAPIFactory implements Factory<RoomKeysApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CryptoModule_ProvidesRoomKeysAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomKeysApi get() {
    return providesRoomKeysAPI(retrofitProvider.get());
  }

  public static CryptoModule_ProvidesRoomKeysAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new CryptoModule_ProvidesRoomKeysAPIFactory(retrofitProvider);
  }

  public static RoomKeysApi providesRoomKeysAPI(Retrofit retrofit) {
    RoomKeysApi api = CryptoModule.providesRoomKeysAPI(retrofit);
    // Throws NullPointerException on a null result; nothing is cached, so each get asks the module
    // again.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
