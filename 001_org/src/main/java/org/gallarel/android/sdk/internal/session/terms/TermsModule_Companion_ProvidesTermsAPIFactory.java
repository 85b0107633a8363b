/*
 * Supplies a TermsAPI by delegating to the providesTermsAPI method on TermsModule's companion
 * object. get wraps the client provider in a memoizing Lazy, resolves the RetrofitFactory, and
 * passes both to the static providesTermsAPI. That method calls the module method and rejects a
 * null result before returning it.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class TermsModule_Companion_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_Companion_ProvidesTermsAPIFactory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * A fresh Lazy is made on each call, so the client is looked up at most once for each TermsAPI
   * built, and only if the module method asks for it.
   */
  @Override
  public TermsAPI get() {
    return providesTermsAPI(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_Companion_ProvidesTermsAPIFactory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_Companion_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    TermsAPI termsAPI = TermsModule.Companion.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // Throws NullPointerException if the module returns null, so callers can rely on a non-null
    // TermsAPI.
    Preconditions.checkNotNullFromProvides(termsAPI);
    return termsAPI;
  }
}
