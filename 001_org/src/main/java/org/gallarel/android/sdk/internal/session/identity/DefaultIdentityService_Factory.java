/*
 * Assembles DefaultIdentityService for Dagger from twenty-one dependencies. These are twelve task
 * objects, the identity store and API provider, two OkHttpClients, a Retrofit factory, coroutine
 * dispatchers, an account data source, the homeserver capabilities service and the session
 * parameters. The constructor and create() only keep providers. get() resolves them all eagerly
 * except the two HTTP clients, which are wrapped as Lazy. The constructor, create(), get() and
 * newInstance() all list the dependencies in one shared order, which must stay aligned with the
 * service constructor.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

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


public final class DefaultIdentityService_Factory implements Factory<DefaultIdentityService> {
  /**
   * The ensure-token task factory also resolves an IdentityStore separately. Whether the service
   * and that task share one store therefore depends on the store's binding scope.
   */
  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * Typed by EnsureIdentityTokenTask rather than DefaultEnsureIdentityTokenTask. The service
   * receives whatever is bound to that type, not necessarily the object the other factory builds.
   */
  private final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider;

  private final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  private final Provider<IdentityPingTask> identityPingTaskProvider;

  private final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider;

  /**
   * First of two providers with the same OkHttpClient type. Only field and parameter order
   * separates the unauthenticated client from okHttpClientProvider, so swapping them in create()
   * would still compile and hand the service the wrong client.
   */
  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  /**
   * Resolved only through DoubleCheck.lazy in get(), like the unauthenticated client, so neither
   * client is obtained while the service is being constructed.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Writing and reading account data come as two separate dependencies: the update task here and
   * the data source in accountDataDataSourceProvider.
   */
  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<BindThreePidsTask> bindThreePidsTaskProvider;

  /**
   * The field name drops the Identity prefix of its type, IdentitySubmitTokenForBindingTask. The
   * get() argument and newInstance parameter keep the same short name.
   */
  private final Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider;

  private final Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider;

  /**
   * The field is a Provider<IdentityApiProvider>, so get() on it yields the IdentityApiProvider
   * object itself, not another provider.
   */
  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<UserAccountDataDataSource> accountDataDataSourceProvider;

  /**
   * Along with the dispatchers and session parameters, this type comes from the sdk.api package
   * rather than sdk.internal. All three are resolved eagerly.
   */
  private final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  private final Provider<Sign3pidInvitationTask> sign3pidInvitationTaskProvider;

  /**
   * SessionParams is resolved on each get(), so a service built later receives whatever the
   * provider returns at that time.
   */
  private final Provider<SessionParams> sessionParamsProvider;

  /**
   * Stores the providers without calling any of them; building the dependencies is deferred to
   * get().
   */
  public DefaultIdentityService_Factory(Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<Sign3pidInvitationTask> sign3pidInvitationTaskProvider,
      Provider<SessionParams> sessionParamsProvider) {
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
    // Resolves nineteen providers eagerly in parameter order and wraps the two client providers
    // with DoubleCheck.lazy. Each wrapper is new per call, so each service instance obtains each
    // client at most once, on the first get() of its Lazy, and then reuses it. Every call builds a
    // new DefaultIdentityService.
    return newInstance(identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), getOpenIdTokenTaskProvider.get(), identityBulkLookupTaskProvider.get(), identityRegisterTaskProvider.get(), identityPingTaskProvider.get(), identityDisconnectTaskProvider.get(), identityRequestTokenForBindingTaskProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), coroutineDispatchersProvider.get(), updateUserAccountDataTaskProvider.get(), bindThreePidsTaskProvider.get(), submitTokenForBindingTaskProvider.get(), unbindThreePidsTaskProvider.get(), identityApiProvider.get(), accountDataDataSourceProvider.get(), homeServerCapabilitiesServiceProvider.get(), sign3pidInvitationTaskProvider.get(), sessionParamsProvider.get());
  }

  public static DefaultIdentityService_Factory create(
      Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<Sign3pidInvitationTask> sign3pidInvitationTaskProvider,
      Provider<SessionParams> sessionParamsProvider) {
    // Same argument order as the constructor. A caller of create() must follow it, since the
    // compiler only catches swaps between differently typed providers.
    return new DefaultIdentityService_Factory(identityStoreProvider, ensureIdentityTokenTaskProvider, getOpenIdTokenTaskProvider, identityBulkLookupTaskProvider, identityRegisterTaskProvider, identityPingTaskProvider, identityDisconnectTaskProvider, identityRequestTokenForBindingTaskProvider, unauthenticatedOkHttpClientProvider, okHttpClientProvider, retrofitFactoryProvider, coroutineDispatchersProvider, updateUserAccountDataTaskProvider, bindThreePidsTaskProvider, submitTokenForBindingTaskProvider, unbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, homeServerCapabilitiesServiceProvider, sign3pidInvitationTaskProvider, sessionParamsProvider);
  }

  /**
   * Static path for callers that already hold the objects. Both clients must arrive already
   * wrapped as Lazy, with the unauthenticated client before the plain one. The order follows the
   * DefaultIdentityService constructor exactly.
   */
  public static DefaultIdentityService newInstance(IdentityStore identityStore,
      EnsureIdentityTokenTask ensureIdentityTokenTask, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityBulkLookupTask identityBulkLookupTask, IdentityRegisterTask identityRegisterTask,
      IdentityPingTask identityPingTask, IdentityDisconnectTask identityDisconnectTask,
      IdentityRequestTokenForBindingTask identityRequestTokenForBindingTask,
      Lazy<OkHttpClient> unauthenticatedOkHttpClient, Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, MatrixCoroutineDispatchers coroutineDispatchers,
      UpdateUserAccountDataTask updateUserAccountDataTask, BindThreePidsTask bindThreePidsTask,
      IdentitySubmitTokenForBindingTask submitTokenForBindingTask,
      UnbindThreePidsTask unbindThreePidsTask, IdentityApiProvider identityApiProvider,
      UserAccountDataDataSource accountDataDataSource,
      HomeServerCapabilitiesService homeServerCapabilitiesService,
      Sign3pidInvitationTask sign3pidInvitationTask, SessionParams sessionParams) {
    // No null checks or wrapping here. Whatever Lazy objects a caller supplies reach the service
    // unchanged, so their caching behaviour is set by the caller rather than by DoubleCheck.
    return new DefaultIdentityService(identityStore, ensureIdentityTokenTask, getOpenIdTokenTask, identityBulkLookupTask, identityRegisterTask, identityPingTask, identityDisconnectTask, identityRequestTokenForBindingTask, unauthenticatedOkHttpClient, okHttpClient, retrofitFactory, coroutineDispatchers, updateUserAccountDataTask, bindThreePidsTask, submitTokenForBindingTask, unbindThreePidsTask, identityApiProvider, accountDataDataSource, homeServerCapabilitiesService, sign3pidInvitationTask, sessionParams);
  }
}
