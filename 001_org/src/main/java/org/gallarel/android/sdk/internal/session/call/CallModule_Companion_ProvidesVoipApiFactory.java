/*
 * Supplies the VoipApi for Dagger by passing a Retrofit instance from its provider to the
 * CallModule companion's providesVoipApi, and rejects a null result.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class CallModule_Companion_ProvidesVoipApiFactory implements Factory<VoipApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CallModule_Companion_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    return providesVoipApi(retrofitProvider.get());
  }

  public static CallModule_Companion_ProvidesVoipApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CallModule_Companion_ProvidesVoipApiFactory(retrofitProvider);
  }

  public static VoipApi providesVoipApi(Retrofit retrofit) {
    VoipApi api = CallModule.Companion.providesVoipApi(retrofit);
    // Throws here if the module method returned null, so a null VoipApi cannot leave this method.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
