package org.gallarel.android.sdk.internal.session.terms;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.IdentityRegisterTask;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

/**
 * Builds DefaultTermsService from seven providers. Unlike the other dependencies, the
 * unauthenticated OkHttpClient is passed as a Lazy2 rather than a resolved instance.
 */
public final class DefaultTermsService_Factory implements Factory<DefaultTermsService> {
  private final Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider2<UserAccountDataDataSource> accountDataDataSourceProvider;

  private final Provider2<TermsAPI> termsAPIProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  private final Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider2<IdentityRegisterTask> identityRegisterTaskProvider;

  private final Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public DefaultTermsService_Factory(
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider2<TermsAPI> termsAPIProvider, Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider2<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.termsAPIProvider = termsAPIProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
  }

  @Override
  public DefaultTermsService get() {
    // Wrapping the client provider in DoubleCheck.lazy defers resolving the client until the
    // service first asks for it. Each get() builds a fresh Lazy2, so separately built services do
    // not share that deferred lookup. The other six providers are resolved immediately.
    return newInstance(DoubleCheck.<OkHttpClient>lazy(unauthenticatedOkHttpClientProvider), accountDataDataSourceProvider.get(), termsAPIProvider.get(), retrofitFactoryProvider.get(), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get(), updateUserAccountDataTaskProvider.get());
  }

  public static DefaultTermsService_Factory create(
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider2<TermsAPI> termsAPIProvider, Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider2<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    return new DefaultTermsService_Factory(unauthenticatedOkHttpClientProvider, accountDataDataSourceProvider, termsAPIProvider, retrofitFactoryProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider, updateUserAccountDataTaskProvider);
  }

  /**
   * Takes the client as Lazy2, so the service decides when, or whether, the client is ever
   * obtained.
   */
  public static DefaultTermsService newInstance(
      Lazy2<OkHttpClient> unauthenticatedOkHttpClient, UserAccountDataDataSource accountDataDataSource,
      TermsAPI termsAPI, RetrofitFactory retrofitFactory, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityRegisterTask identityRegisterTask,
      UpdateUserAccountDataTask updateUserAccountDataTask) {
    return new DefaultTermsService(unauthenticatedOkHttpClient, accountDataDataSource, termsAPI, retrofitFactory, getOpenIdTokenTask, identityRegisterTask, updateUserAccountDataTask);
  }
}
