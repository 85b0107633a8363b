/*
 * Builds WidgetsAPIProvider objects from an OkHttpClient source and a RetrofitFactory. The
 * RetrofitFactory is resolved at once. The client provider is wrapped in a Lazy, so the client is
 * obtained only when the WidgetsAPIProvider first asks for it.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class WidgetsAPIProvider_Factory implements Factory<WidgetsAPIProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public WidgetsAPIProvider_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public WidgetsAPIProvider get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get() and returns that same client
    // afterwards. A new Lazy is made on each call here, so the client is cached per
    // WidgetsAPIProvider, not across them.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static WidgetsAPIProvider_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new WidgetsAPIProvider_Factory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static WidgetsAPIProvider newInstance(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    return new WidgetsAPIProvider(okHttpClient, retrofitFactory);
  }
}
