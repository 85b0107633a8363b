package org.gallarel.android.sdk.internal.session.terms;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Same wiring as the Companion variant, but it calls TermsModule.providesTermsAPI directly. Keep
 * the two consistent if the provides method changes.
 */
public final class TermsModule_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  private final Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_ProvidesTermsAPIFactory(
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    return providesTermsAPI(DoubleCheck.<OkHttpClient>lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_ProvidesTermsAPIFactory create(
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy2<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    TermsAPI termsAPI = TermsModule.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // A null TermsAPI from the module fails here rather than reaching the consumer.
    Preconditions.checkNotNullFromProvides(termsAPI);
    return termsAPI;
  }
}
