package org.gallarel.android.sdk.internal.session.call;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.Retrofit;
import unnamed.u10;

public final class CallModule_ProvidesVoipApiFactory implements Factory {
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

  /**
   * Unlike the companion variant, this calls CallModule.providesVoipApi directly; both build the
   * VoipApi from the given Retrofit.
   */
  public static VoipApi providesVoipApi(Retrofit retrofit) {
    VoipApi api = CallModule.providesVoipApi(retrofit);
    u10.o(api);
    return api;
  }
}
