package org.gallarel.android.sdk.internal.session.identity;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.profile.BindThreePidsTask;
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidsTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

/**
 * Assembles DefaultIdentityService from twenty-one providers. Every get() reads each of them and
 * constructs a new service. Any instance that should be shared across services has to be shared by
 * the provider itself; this class keeps nothing between calls.
 */
public final class DefaultIdentityService_Factory implements Factory {
  private final Provider2<IdentityStore> identityStoreProvider;

  private final Provider2<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  private final Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider2<IdentityBulkLookupTask> identityBulkLookupTaskProvider;

  private final Provider2<IdentityRegisterTask> identityRegisterTaskProvider;

  private final Provider2<IdentityPingTask> identityPingTaskProvider;

  private final Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider2<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider;

  /**
   * Has the same type as okHttpClientProvider below. The two are told apart only by position, so
   * swapping them in the constructor, create() or newInstance() still compiles and gives the
   * service the wrong client. Keep this one first everywhere.
   */
  private final Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider;

  /**
   * Second OkHttpClient source. It also stays unresolved when the service is built.
   */
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider2<BindThreePidsTask> bindThreePidsTaskProvider;

  private final Provider2<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider;

  private final Provider2<UnbindThreePidsTask> unbindThreePidsTaskProvider;

  private final Provider2<IdentityApiProvider> identityApiProvider;

  private final Provider2<UserAccountDataDataSource> accountDataDataSourceProvider;

  private final Provider2<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  private final Provider2<Sign3pidInvitationTask> sign3pidInvitationTaskProvider;

  private final Provider2<SessionParams> sessionParamsProvider;

  /**
   * The parameter order must match create() and newInstance(). Except for the two OkHttpClient
   * providers, every parameter has its own type. A misplaced argument there is normally rejected
   * by the compiler; a swap of the two clients is not.
   */
  public DefaultIdentityService_Factory(Provider2<IdentityStore> identityStoreProvider,
      Provider2<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider2<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider2<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider2<IdentityPingTask> identityPingTaskProvider,
      Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider2<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider2<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider2<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider2<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider2<IdentityApiProvider> identityApiProvider,
      Provider2<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider2<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider2<Sign3pidInvitationTask> sign3pidInvitationTaskProvider,
      Provider2<SessionParams> sessionParamsProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityBulkLookupTaskProvider = identityBulkLookupTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.identityPingTaskProvider = identityPingTaskProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.identityRequestTokenForBindingTaskProvider = identityRequestTokenForBindingTaskProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.bindThreePidsTaskProvider = bindThreePidsTaskProvider;
    this.submitTokenForBindingTaskProvider = submitTokenForBindingTaskProvider;
    this.unbindThreePidsTaskProvider = unbindThreePidsTaskProvider;
    this.identityApiProvider = identityApiProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.sign3pidInvitationTaskProvider = sign3pidInvitationTaskProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public DefaultIdentityService get() {
    // Both OkHttpClient providers go to DoubleCheck.lazy instead of get(), so building the service
    // never requests a client. The other nineteen providers are read now, left to right. If any of
    // them throws, the service constructor never runs and providers later in the list are not
    // read.
    return newInstance(identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), getOpenIdTokenTaskProvider.get(), identityBulkLookupTaskProvider.get(), identityRegisterTaskProvider.get(), identityPingTaskProvider.get(), identityDisconnectTaskProvider.get(), identityRequestTokenForBindingTaskProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), coroutineDispatchersProvider.get(), updateUserAccountDataTaskProvider.get(), bindThreePidsTaskProvider.get(), submitTokenForBindingTaskProvider.get(), unbindThreePidsTaskProvider.get(), identityApiProvider.get(), accountDataDataSourceProvider.get(), homeServerCapabilitiesServiceProvider.get(), sign3pidInvitationTaskProvider.get(), sessionParamsProvider.get());
  }

  /**
   * Same as the constructor. All twenty-one providers are passed through in the same order, with
   * no checks or wrapping.
   */
  public static DefaultIdentityService_Factory create(
      Provider2<IdentityStore> identityStoreProvider,
      Provider2<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider2<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider2<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider2<IdentityPingTask> identityPingTaskProvider,
      Provider2<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider2<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider2<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider2<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider2<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider2<IdentityApiProvider> identityApiProvider,
      Provider2<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider2<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider2<Sign3pidInvitationTask> sign3pidInvitationTaskProvider,
      Provider2<SessionParams> sessionParamsProvider) {
    return new DefaultIdentityService_Factory(identityStoreProvider, ensureIdentityTokenTaskProvider, getOpenIdTokenTaskProvider, identityBulkLookupTaskProvider, identityRegisterTaskProvider, identityPingTaskProvider, identityDisconnectTaskProvider, identityRequestTokenForBindingTaskProvider, unauthenticatedOkHttpClientProvider, okHttpClientProvider, retrofitFactoryProvider, coroutineDispatchersProvider, updateUserAccountDataTaskProvider, bindThreePidsTaskProvider, submitTokenForBindingTaskProvider, unbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, homeServerCapabilitiesServiceProvider, sign3pidInvitationTaskProvider, sessionParamsProvider);
  }

  /**
   * Static path for callers that already hold the objects. Both clients must arrive already
   * wrapped as Lazy2, with the unauthenticated client before the plain one. The order follows the
   * DefaultIdentityService constructor exactly.
   */
  public static DefaultIdentityService newInstance(IdentityStore identityStore,
      EnsureIdentityTokenTask ensureIdentityTokenTask, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityBulkLookupTask identityBulkLookupTask, IdentityRegisterTask identityRegisterTask,
      IdentityPingTask identityPingTask, IdentityDisconnectTask identityDisconnectTask,
      IdentityRequestTokenForBindingTask identityRequestTokenForBindingTask,
      Lazy2<OkHttpClient> unauthenticatedOkHttpClient, Lazy2<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, MatrixCoroutineDispatchers coroutineDispatchers,
      UpdateUserAccountDataTask updateUserAccountDataTask, BindThreePidsTask bindThreePidsTask,
      IdentitySubmitTokenForBindingTask submitTokenForBindingTask,
      UnbindThreePidsTask unbindThreePidsTask, IdentityApiProvider identityApiProvider,
      UserAccountDataDataSource accountDataDataSource,
      HomeServerCapabilitiesService homeServerCapabilitiesService,
      Sign3pidInvitationTask sign3pidInvitationTask, SessionParams sessionParams) {
    return new DefaultIdentityService(identityStore, ensureIdentityTokenTask, getOpenIdTokenTask, identityBulkLookupTask, identityRegisterTask, identityPingTask, identityDisconnectTask, identityRequestTokenForBindingTask, unauthenticatedOkHttpClient, okHttpClient, retrofitFactory, coroutineDispatchers, updateUserAccountDataTask, bindThreePidsTask, submitTokenForBindingTask, unbindThreePidsTask, identityApiProvider, accountDataDataSource, homeServerCapabilitiesService, sign3pidInvitationTask, sessionParams);
  }
}
