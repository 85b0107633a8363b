package org.gallarel.android.sdk.internal.raw;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

/**
 * Supplies RawAPI through RawModule.Companion, from an OkHttpClient and a RetrofitFactory.
 */
public final class RawModule_Companion_ProvidesRawAPIFactory implements Factory<RawAPI> {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_Companion_ProvidesRawAPIFactory(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // okHttpClientProvider is wrapped with DoubleCheck.lazy rather than called, so get() itself
    // never asks it for a client. retrofitFactoryProvider is called right away. Each call makes a
    // new wrapper.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static RawModule_Companion_ProvidesRawAPIFactory create(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_Companion_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RawAPI providesRawAPI(Lazy2<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    RawAPI rawAPI = RawModule.Companion.providesRawAPI(okHttpClient, retrofitFactory);
    // The module's result must pass checkNotNull before it is returned.
    EntryPointAccessor.checkNotNull(rawAPI);
    return rawAPI;
  }
}
