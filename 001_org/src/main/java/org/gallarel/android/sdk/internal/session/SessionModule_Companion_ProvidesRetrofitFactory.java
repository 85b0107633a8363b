package org.gallarel.android.sdk.internal.session;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Supplies the session Retrofit that SessionModule.Companion builds from an OkHttpClient, the
 * SessionParams and a RetrofitFactory.
 */
public final class SessionModule_Companion_ProvidesRetrofitFactory implements Factory {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<SessionParams> sessionParamsProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_Companion_ProvidesRetrofitFactory(
      Provider2<OkHttpClient> okHttpClientProvider, Provider2<SessionParams> sessionParamsProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * The OkHttpClient provider is wrapped with DoubleCheck.lazy instead of being called, so get()
   * itself never builds the client. A new wrapper is made on each call, while SessionParams and
   * RetrofitFactory are resolved right away.
   */
  @Override
  public Retrofit get() {
    return providesRetrofit(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static SessionModule_Companion_ProvidesRetrofitFactory create(
      Provider2<OkHttpClient> okHttpClientProvider, Provider2<SessionParams> sessionParamsProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new SessionModule_Companion_ProvidesRetrofitFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Takes a Lazy2 for the client, so the module method decides whether and when the client is
   * obtained.
   */
  public static Retrofit providesRetrofit(Lazy2<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    Retrofit retrofit = SessionModule.Companion.providesRetrofit(okHttpClient, sessionParams, retrofitFactory);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
