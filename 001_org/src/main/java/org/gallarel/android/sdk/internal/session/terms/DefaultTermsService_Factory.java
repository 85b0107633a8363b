/*
 * Creates DefaultTermsService instances from seven providers. The constructor and create only
 * store the providers. get resolves six of them at once, wraps the unauthenticated OkHttpClient
 * provider in a memoizing Lazy, and passes everything to newInstance, which calls the service
 * constructor in the same argument order. TermsAPI is one of the inputs, and the factories below
 * build it from the same kind of client provider plus a RetrofitFactory. The service therefore
 * receives both a ready TermsAPI and the raw parts used to build one.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.IdentityRegisterTask;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;


/**
 * Builds DefaultTermsService from seven providers. Unlike the other dependencies, the
 * unauthenticated OkHttpClient is passed as a Lazy rather than a resolved instance.
 */
public final class DefaultTermsService_Factory implements Factory<DefaultTermsService> {
  /**
   * This factory never calls the client provider itself; only the Lazy built from it in get
   * reaches it.
   */
  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider<UserAccountDataDataSource> accountDataDataSourceProvider;

  /**
   * TermsAPI is requested as a finished object, unlike the client, so it is built while get runs.
   */
  private final Provider<TermsAPI> termsAPIProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  /**
   * Only stores the providers; nothing is resolved or validated at construction.
   */
  public DefaultTermsService_Factory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.termsAPIProvider = termsAPIProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
  }

  /**
   * The six eager lookups run in argument order after the Lazy is created. A failure in any of
   * them stops construction before the service exists, while a failure obtaining the client can
   * only surface later, when the service first calls the Lazy.
   */
  @Override
  public DefaultTermsService get() {
    // Wrapping the client provider in DoubleCheck.lazy defers resolving the client until the
    // service first asks for it. Each get() builds a fresh Lazy, so separately built services do
    // not share that deferred lookup. The other six providers are resolved immediately.
    return newInstance(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), accountDataDataSourceProvider.get(), termsAPIProvider.get(), retrofitFactoryProvider.get(), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get(), updateUserAccountDataTaskProvider.get());
  }

  /**
   * Returns a factory identical to one built with the constructor.
   */
  public static DefaultTermsService_Factory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    return new DefaultTermsService_Factory(unauthenticatedOkHttpClientProvider, accountDataDataSourceProvider, termsAPIProvider, retrofitFactoryProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider, updateUserAccountDataTaskProvider);
  }

  /**
   * Takes the client as Lazy, so the service decides when, or whether, the client is ever
   * obtained.
   */
  public static DefaultTermsService newInstance(
      Lazy<OkHttpClient> unauthenticatedOkHttpClient, UserAccountDataDataSource accountDataDataSource,
      TermsAPI termsAPI, RetrofitFactory retrofitFactory, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityRegisterTask identityRegisterTask,
      UpdateUserAccountDataTask updateUserAccountDataTask) {
    // The arguments are forwarded unchanged, so the Lazy passed in is shared with anyone else who
    // holds it.
    return new DefaultTermsService(unauthenticatedOkHttpClient, accountDataDataSource, termsAPI, retrofitFactory, getOpenIdTokenTask, identityRegisterTask, updateUserAccountDataTask);
  }
}
