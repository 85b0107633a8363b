/*
 * Constructs DefaultAuthenticationService with its nine collaborators: an HTTP client, a Retrofit
 * factory, stores for session parameters and pending sessions, the session manager and session
 * creator, and three tasks for well-known lookup, direct login and QR login tokens. The nine
 * providers are captured once at construction; each get() resolves all of them except the HTTP
 * client, which is wrapped in a Lazy so it is requested only when the service first reads it.
 * newInstance is the constructor call shared by get() and by callers that already hold the values.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.login.DirectLoginTask;
import org.gallarel.android.sdk.internal.auth.login.QrLoginTokenTask;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;


public final class DefaultAuthenticationService_Factory implements Factory<DefaultAuthenticationService> {
  /**
   * Never resolved by this factory itself; get() passes it to DoubleCheck.lazy, so the client is
   * requested from it only when the resulting Lazy is first read, and that Lazy then returns the
   * same client on every later read.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  /**
   * Resolved on every get(); whether all services share one SessionManager depends on that
   * provider's binding, not on this factory.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionCreator> sessionCreatorProvider;

  private final Provider<PendingSessionStore> pendingSessionStoreProvider;

  private final Provider<GetWellknownTask> getWellknownTaskProvider;

  private final Provider<DirectLoginTask> directLoginTaskProvider;

  private final Provider<QrLoginTokenTask> qrLoginTokenTaskProvider;

  public DefaultAuthenticationService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionCreator> sessionCreatorProvider,
      Provider<PendingSessionStore> pendingSessionStoreProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<DirectLoginTask> directLoginTaskProvider,
      Provider<QrLoginTokenTask> qrLoginTokenTaskProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionCreatorProvider = sessionCreatorProvider;
    this.pendingSessionStoreProvider = pendingSessionStoreProvider;
    this.getWellknownTaskProvider = getWellknownTaskProvider;
    this.directLoginTaskProvider = directLoginTaskProvider;
    this.qrLoginTokenTaskProvider = qrLoginTokenTaskProvider;
  }

  /**
   * Eight dependencies are requested from their providers on each call. The OkHttpClient provider
   * is instead handed to DoubleCheck.b, so no client is obtained at this point and the service receives a
   * Lazy<OkHttpClient>.
   */
  @Override
  public DefaultAuthenticationService get() {
    // A fresh Lazy is created per call, so two services from two get() calls each ask
    // okHttpClientProvider on their own first read rather than sharing one cached client through
    // this factory.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), sessionParamsStoreProvider.get(), sessionManagerProvider.get(), sessionCreatorProvider.get(), pendingSessionStoreProvider.get(), getWellknownTaskProvider.get(), directLoginTaskProvider.get(), qrLoginTokenTaskProvider.get());
  }

  public static DefaultAuthenticationService_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionCreator> sessionCreatorProvider,
      Provider<PendingSessionStore> pendingSessionStoreProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<DirectLoginTask> directLoginTaskProvider,
      Provider<QrLoginTokenTask> qrLoginTokenTaskProvider) {
    // Adding a dependency means updating this method, the constructor, its field assignments,
    // get() and newInstance together, keeping the same argument order throughout.
    return new DefaultAuthenticationService_Factory(okHttpClientProvider, retrofitFactoryProvider, sessionParamsStoreProvider, sessionManagerProvider, sessionCreatorProvider, pendingSessionStoreProvider, getWellknownTaskProvider, directLoginTaskProvider, qrLoginTokenTaskProvider);
  }

  /**
   * The first parameter is Lazy<OkHttpClient>, not an OkHttpClient, so callers bypassing the
   * factory must supply that type. The remaining arguments pass straight through in constructor
   * order.
   */
  public static DefaultAuthenticationService newInstance(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, SessionParamsStore sessionParamsStore,
      SessionManager sessionManager, SessionCreator sessionCreator,
      PendingSessionStore pendingSessionStore, GetWellknownTask getWellknownTask,
      DirectLoginTask directLoginTask, QrLoginTokenTask qrLoginTokenTask) {
    return new DefaultAuthenticationService(okHttpClient, retrofitFactory, sessionParamsStore, sessionManager, sessionCreator, pendingSessionStore, getWellknownTask, directLoginTask, qrLoginTokenTask);
  }
}
