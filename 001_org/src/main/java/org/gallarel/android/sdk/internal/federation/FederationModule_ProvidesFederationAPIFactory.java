package org.gallarel.android.sdk.internal.federation;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Same inputs as the Companion variant, but calls FederationModule's own providesFederationAPI.
 */
public final class FederationModule_ProvidesFederationAPIFactory implements Factory<FederationAPI> {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<SessionParams> sessionParamsProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public FederationModule_ProvidesFederationAPIFactory(Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<SessionParams> sessionParamsProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public FederationAPI get() {
    // Only the OkHttpClient is deferred through Lazy2. The other two providers are called on every
    // get().
    return providesFederationAPI(DoubleCheck.<OkHttpClient>lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static FederationModule_ProvidesFederationAPIFactory create(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<SessionParams> sessionParamsProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new FederationModule_ProvidesFederationAPIFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNull before it reaches the caller.
   */
  public static FederationAPI providesFederationAPI(Lazy2<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    FederationAPI federationAPI = FederationModule.providesFederationAPI(okHttpClient, sessionParams, retrofitFactory);
    Preconditions.checkNotNull(federationAPI);
    return federationAPI;
  }
}
