/*
 * Supplies a FederationAPI by calling the static FederationModule.providesFederationAPI directly,
 * where the factory beside it goes through FederationModule.Companion instead. get() collects its
 * three arguments from the providers and passes them to the static providesFederationAPI(), which
 * turns a null result into an immediate failure. Apart from that target, the two factories take
 * the same arguments in the same order.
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


public final class FederationModule_ProvidesFederationAPIFactory implements Factory<FederationAPI> {
  /**
   * Held as a Provider so the client can be wrapped in a Lazy that fetches it at most once, and
   * only if the module code actually asks for it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public FederationModule_ProvidesFederationAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public FederationAPI get() {
    // Only the OkHttpClient is deferred through Lazy. The other two providers are called on every
    // get().
    return providesFederationAPI(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static FederationModule_ProvidesFederationAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new FederationModule_ProvidesFederationAPIFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull makes a null API from the module fail here with a
   * NullPointerException rather than later, at whatever code first uses the API.
   */
  public static FederationAPI providesFederationAPI(Lazy<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    FederationAPI federationAPI = FederationModule.providesFederationAPI(okHttpClient, sessionParams, retrofitFactory);
    Preconditions.checkNotNull(federationAPI);
    return federationAPI;
  }
}
