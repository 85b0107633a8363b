/*
 * Builds the session's Retrofit instance from an OkHttpClient, the SessionParams and a
 * RetrofitFactory, delegating construction to SessionModule.Companion.providesRetrofit. The client
 * reaches the module method wrapped in a Lazy, while the other two inputs are resolved eagerly in
 * get().
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class SessionModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  /**
   * Kept as a provider so get() can wrap it in a Lazy instead of resolving it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_Companion_ProvidesRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy makes the client provider's get() run at most once per Lazy, and only if
    // the module method calls get() on it. A new Lazy is made on each call here, so that single
    // fetch does not carry across calls.
    return providesRetrofit(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static SessionModule_Companion_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new SessionModule_Companion_ProvidesRetrofitFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Takes a Lazy for the client, so the module method decides whether and when the client is
   * obtained.
   */
  public static Retrofit providesRetrofit(Lazy<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    Retrofit retrofit = SessionModule.Companion.providesRetrofit(okHttpClient, sessionParams, retrofitFactory);
    // A null Retrofit raises a NullPointerException here, so consumers never receive a missing
    // instance.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
