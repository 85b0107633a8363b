/*
 * Dagger factory that assembles a DefaultEnsureIdentityTokenTask from an identity store, a
 * Retrofit factory, an unauthenticated OkHttpClient, an OpenID token task and an identity
 * registration task. The constructor and create() only store providers; nothing is resolved until
 * get(). get() resolves every dependency at once except the client, which is wrapped as a Lazy so
 * it is obtained only when the task first asks for it.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;


public final class DefaultEnsureIdentityTokenTask_Factory implements Factory<DefaultEnsureIdentityTokenTask> {
  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Kept as a Provider and never called directly here: get() wraps it with DoubleCheck.lazy
   * instead.
   */
  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  public DefaultEnsureIdentityTokenTask_Factory(Provider<IdentityStore> identityStoreProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
  }

  @Override
  public DefaultEnsureIdentityTokenTask get() {
    // DoubleCheck.lazy builds a fresh Lazy on each call. Each task instance therefore calls the
    // client provider at most once, on its first use, and caches the result. The other four
    // providers are called eagerly here, in argument order, and every call builds a new task.
    return newInstance(identityStoreProvider.get(), retrofitFactoryProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get());
  }

  public static DefaultEnsureIdentityTokenTask_Factory create(
      Provider<IdentityStore> identityStoreProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider) {
    // Only stores the providers. All five parameter types differ, so passing them in the wrong
    // order fails to type-check rather than silently miswiring.
    return new DefaultEnsureIdentityTokenTask_Factory(identityStoreProvider, retrofitFactoryProvider, unauthenticatedOkHttpClientProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider);
  }

  /**
   * Static path for callers that already hold the objects. The client must be passed as a Lazy,
   * not a plain OkHttpClient, and the argument order matches the task constructor.
   */
  public static DefaultEnsureIdentityTokenTask newInstance(IdentityStore identityStore,
      RetrofitFactory retrofitFactory, Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      GetOpenIdTokenTask getOpenIdTokenTask, IdentityRegisterTask identityRegisterTask) {
    return new DefaultEnsureIdentityTokenTask(identityStore, retrofitFactory, unauthenticatedOkHttpClient, getOpenIdTokenTask, identityRegisterTask);
  }
}
