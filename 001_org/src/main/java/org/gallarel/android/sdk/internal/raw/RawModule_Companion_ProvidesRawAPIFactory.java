/*
 * Provides RawAPI for Dagger by calling RawModule.Companion.providesRawAPI with a lazily resolved
 * OkHttpClient and an eagerly resolved RetrofitFactory, then rejecting a null result with
 * NullPointerException.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class RawModule_Companion_ProvidesRawAPIFactory implements Factory<RawAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_Companion_ProvidesRawAPIFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // DoubleCheck.lazy wraps the client provider so the OkHttpClient is fetched only when the
    // Lazy's get() is first called and is then reused by that Lazy; a new Lazy is made on each
    // call here, so the remembered client is not shared across calls.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static RawModule_Companion_ProvidesRawAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_Companion_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RawAPI providesRawAPI(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    RawAPI rawAPI = RawModule.Companion.providesRawAPI(okHttpClient, retrofitFactory);
    Preconditions.checkNotNull(rawAPI);
    return rawAPI;
  }
}
