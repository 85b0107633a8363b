/*
 * Supplies VoipApi for Dagger in the same way as the companion-based factory, but calls the static
 * CallModule.providesVoipApi with the Retrofit instance taken from the provider on each get().
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;


public final class CallModule_ProvidesVoipApiFactory implements Factory<VoipApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CallModule_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    return providesVoipApi(retrofitProvider.get());
  }

  public static CallModule_ProvidesVoipApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CallModule_ProvidesVoipApiFactory(retrofitProvider);
  }

  public static VoipApi providesVoipApi(Retrofit retrofit) {
    VoipApi api = CallModule.providesVoipApi(retrofit);
    // A null from the module method fails here instead of reaching callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
