package org.gallarel.android.sdk.internal.raw;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.EntryPointAccessor;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

/**
 * Supplies RawAPI through the static RawModule.providesRawAPI.
 */
public final class RawModule_ProvidesRawAPIFactory implements Factory<RawAPI> {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_ProvidesRawAPIFactory(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // The OkHttpClient is passed as a lazy wrapper, so this call does not request a client. The
    // RetrofitFactory is resolved immediately. Each call makes a new wrapper.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static RawModule_ProvidesRawAPIFactory create(
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RawAPI providesRawAPI(Lazy2<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    RawAPI rawAPI = RawModule.providesRawAPI(okHttpClient, retrofitFactory);
    // The module's result must pass checkNotNull before it is returned.
    EntryPointAccessor.checkNotNull(rawAPI);
    return rawAPI;
  }
}
