package org.gallarel.android.sdk.internal.session.identity;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

/**
 * Builds DefaultEnsureIdentityTokenTask. Every get() returns a new task. Four inputs are fetched
 * at once; the unauthenticated OkHttpClient is deferred.
 */
public final class DefaultEnsureIdentityTokenTask_Factory implements Factory {
  private final Provider2<IdentityStore> identityStoreProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  private final Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider2<IdentityRegisterTask> identityRegisterTaskProvider;

  public DefaultEnsureIdentityTokenTask_Factory(Provider2<IdentityStore> identityStoreProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider2<IdentityRegisterTask> identityRegisterTaskProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
  }

  @Override
  public DefaultEnsureIdentityTokenTask get() {
    // The client provider goes to DoubleCheck.lazy without a get() call, so building the task
    // never obtains an OkHttpClient. The other four providers are read now, left to right, and an
    // exception from any of them stops the build.
    return newInstance(identityStoreProvider.get(), retrofitFactoryProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get());
  }

  public static DefaultEnsureIdentityTokenTask_Factory create(
      Provider2<IdentityStore> identityStoreProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider2<IdentityRegisterTask> identityRegisterTaskProvider) {
    return new DefaultEnsureIdentityTokenTask_Factory(identityStoreProvider, retrofitFactoryProvider, unauthenticatedOkHttpClientProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider);
  }

  /**
   * Static path for callers that already hold the objects. The client must be passed as a Lazy2,
   * not a plain OkHttpClient, and the argument order matches the task constructor.
   */
  public static DefaultEnsureIdentityTokenTask newInstance(IdentityStore identityStore,
      RetrofitFactory retrofitFactory, Lazy2<OkHttpClient> unauthenticatedOkHttpClient,
      GetOpenIdTokenTask getOpenIdTokenTask, IdentityRegisterTask identityRegisterTask) {
    return new DefaultEnsureIdentityTokenTask(identityStore, retrofitFactory, unauthenticatedOkHttpClient, getOpenIdTokenTask, identityRegisterTask);
  }
}
