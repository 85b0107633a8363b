/*
 * Exposes the static CryptoModule.providesCryptoAPI to Dagger as a CryptoApi factory: get resolves
 * the Retrofit, the module method builds the API, and a null result is rejected.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CryptoModule_ProvidesCryptoAPIFactory implements Factory<CryptoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CryptoModule_ProvidesCryptoAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CryptoApi get() {
    return providesCryptoAPI(retrofitProvider.get());
  }

  public static CryptoModule_ProvidesCryptoAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new CryptoModule_ProvidesCryptoAPIFactory(retrofitProvider);
  }

  public static CryptoApi providesCryptoAPI(Retrofit retrofit) {
    CryptoApi api = CryptoModule.providesCryptoAPI(retrofit);
    // Throws NullPointerException on a null result; each get asks the module again, as nothing is
    // cached.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
