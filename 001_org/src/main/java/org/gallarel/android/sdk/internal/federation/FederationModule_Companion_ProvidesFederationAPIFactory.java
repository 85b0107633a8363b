/*
 * Supplies a FederationAPI by delegating to providesFederationAPI on FederationModule's Companion
 * object, passing it an OkHttpClient behind a Lazy plus session params and a RetrofitFactory.
 * get() gathers the three arguments from its providers and calls the static
 * providesFederationAPI(), which rejects a null result before returning it. The factory keeps no
 * state beyond its three providers, so create() and the constructor produce equivalent factories.
 */
package org.gallarel.android.sdk.internal.federation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class FederationModule_Companion_ProvidesFederationAPIFactory implements Factory<FederationAPI> {
  /**
   * Kept as a Provider rather than a client so get() can wrap it with DoubleCheck.lazy, which
   * calls the provider at most once and caches the client it returns.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public FederationModule_Companion_ProvidesFederationAPIFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public FederationAPI get() {
    // The OkHttpClient is handed on as a Lazy, so this method never calls
    // okHttpClientProvider.get(). Session params and the retrofit factory are resolved
    // immediately.
    return providesFederationAPI(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static FederationModule_Companion_ProvidesFederationAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new FederationModule_Companion_ProvidesFederationAPIFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Callable without a factory when the arguments are already at hand; Preconditions.checkNotNull
   * throws a NullPointerException if the Companion method returns null, so a caller never receives
   * a null API from here.
   */
  public static FederationAPI providesFederationAPI(Lazy<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    FederationAPI federationAPI = FederationModule.Companion.providesFederationAPI(okHttpClient, sessionParams, retrofitFactory);
    Preconditions.checkNotNull(federationAPI);
    return federationAPI;
  }
}
