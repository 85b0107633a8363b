package org.gallarel.android.sdk.internal.session.widgets;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

public final class WidgetsAPIProvider_Factory implements Factory {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public WidgetsAPIProvider_Factory(Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public WidgetsAPIProvider get() {
    // The OkHttpClient provider is wrapped lazily, so building WidgetsAPIProvider requests no
    // client. The client is obtained only when the lazy handle is first read. RetrofitFactory, by
    // contrast, is resolved immediately.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static WidgetsAPIProvider_Factory create(Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new WidgetsAPIProvider_Factory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static WidgetsAPIProvider newInstance(Lazy2<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    return new WidgetsAPIProvider(okHttpClient, retrofitFactory);
  }
}
