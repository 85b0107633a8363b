package org.gallarel.android.sdk.internal.session.terms;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Preconditions;
import unnamed.Provider2;

/**
 * Exposes TermsModule.Companion.providesTermsAPI as a factory. The client stays lazy here as well,
 * so only the RetrofitFactory is resolved up front.
 */
public final class TermsModule_Companion_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  private final Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_Companion_ProvidesTermsAPIFactory(
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    return providesTermsAPI(DoubleCheck.<OkHttpClient>lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_Companion_ProvidesTermsAPIFactory create(
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_Companion_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy2<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    TermsAPI termsAPI = TermsModule.Companion.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // The module method must not return null. This check fails at this point instead of handing
    // null to whatever requested the TermsAPI.
    Preconditions.checkNotNullFromProvides(termsAPI);
    return termsAPI;
  }
}
