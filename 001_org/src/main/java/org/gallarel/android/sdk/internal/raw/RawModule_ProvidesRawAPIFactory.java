/*
 * Provides RawAPI for Dagger through the static RawModule.providesRawAPI, giving it a Lazy
 * OkHttpClient and a RetrofitFactory resolved at once, and rejects a null result with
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


public final class RawModule_ProvidesRawAPIFactory implements Factory<RawAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_ProvidesRawAPIFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // The client provider is wrapped rather than called, so this line does not force an
    // OkHttpClient into existence; DoubleCheck.lazy fetches it on the first Lazy.get() and returns
    // that same client afterwards.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static RawModule_ProvidesRawAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RawAPI providesRawAPI(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    RawAPI rawAPI = RawModule.providesRawAPI(okHttpClient, retrofitFactory);
    Preconditions.checkNotNull(rawAPI);
    return rawAPI;
  }
}
