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
 * Takes the same inputs as FederationModule_ProvidesFederationAPIFactory but delegates to
 * FederationModule.Companion rather than FederationModule.
 */
public final class FederationModule_Companion_ProvidesFederationAPIFactory implements Factory<FederationAPI> {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<SessionParams> sessionParamsProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public FederationModule_Companion_ProvidesFederationAPIFactory(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<SessionParams> sessionParamsProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public FederationAPI get() {
    // The OkHttpClient is handed on as a Lazy2, so this method never calls
    // okHttpClientProvider.get(). Session params and the retrofit factory are resolved
    // immediately.
    return providesFederationAPI(DoubleCheck.<OkHttpClient>lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static FederationModule_Companion_ProvidesFederationAPIFactory create(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<SessionParams> sessionParamsProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new FederationModule_Companion_ProvidesFederationAPIFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Static entry point. The module's result goes through Preconditions.checkNotNull before it is
   * returned.
   */
  public static FederationAPI providesFederationAPI(Lazy2<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    FederationAPI federationAPI = FederationModule.Companion.providesFederationAPI(okHttpClient, sessionParams, retrofitFactory);
    Preconditions.checkNotNull(federationAPI);
    return federationAPI;
  }
}
