package org.gallarel.android.sdk.internal.session;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.fx1;
import unnamed.li5;
import unnamed.mi5;
import unnamed.qv3;
import unnamed.ru5;
import unnamed.u10;

/**
 * Builds the ru5 instance from an OkHttpClient, SessionParams and a RetrofitFactory.
 */
public final class SessionModule_ProvidesRetrofitFactory implements li5 {
  private final mi5<OkHttpClient> okHttpClientProvider;

  private final mi5<SessionParams> sessionParamsProvider;

  private final mi5<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_ProvidesRetrofitFactory(mi5<OkHttpClient> okHttpClientProvider,
      mi5<SessionParams> sessionParamsProvider,
      mi5<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public ru5 get() {
    // The client provider goes through fx1.b instead of being resolved, so no OkHttpClient is
    // obtained at this point. The other two inputs are resolved now.
    return providesRetrofit(fx1.b(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static SessionModule_ProvidesRetrofitFactory create(
      mi5<OkHttpClient> okHttpClientProvider, mi5<SessionParams> sessionParamsProvider,
      mi5<RetrofitFactory> retrofitFactoryProvider) {
    return new SessionModule_ProvidesRetrofitFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Takes a qv3 around the client rather than the client itself, which matches what fx1.b hands
   * over in get().
   */
  public static ru5 providesRetrofit(qv3<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    ru5 retrofit = SessionModule.providesRetrofit(okHttpClient, sessionParams, retrofitFactory);
    u10.o(retrofit);
    return retrofit;
  }
}
