/*
 * Supplies a TermsAPI the same way as the companion-based factory, except that the static
 * providesTermsAPI calls TermsModule.providesTermsAPI directly instead of going through
 * TermsModule.Companion. get builds a Lazy over the unauthenticated client provider, resolves the
 * RetrofitFactory, and returns the checked module result.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class TermsModule_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_ProvidesTermsAPIFactory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    // The RetrofitFactory is resolved on every call, while the client is deferred inside a new
    // Lazy that memoizes its first lookup.
    return providesTermsAPI(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_ProvidesTermsAPIFactory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    TermsAPI termsAPI = TermsModule.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(termsAPI);
    return termsAPI;
  }
}
