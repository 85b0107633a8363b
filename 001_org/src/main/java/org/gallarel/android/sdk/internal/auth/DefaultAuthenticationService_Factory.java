package org.gallarel.android.sdk.internal.auth;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.login.DirectLoginTask;
import org.gallarel.android.sdk.internal.auth.login.QrLoginTokenTask;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;

import unnamed.fx1;
import unnamed.li5;
import unnamed.mi5;
import unnamed.qv3;

/**
 * Wires nine dependencies into DefaultAuthenticationService. The constructor, create and
 * newInstance all list them in the same order. Adding or reordering one means changing all three
 * together with get().
 */
public final class DefaultAuthenticationService_Factory implements li5 {
  private final mi5<OkHttpClient> okHttpClientProvider;

  private final mi5<RetrofitFactory> retrofitFactoryProvider;

  private final mi5<SessionParamsStore> sessionParamsStoreProvider;

  private final mi5<SessionManager> sessionManagerProvider;

  private final mi5<SessionCreator> sessionCreatorProvider;

  private final mi5<PendingSessionStore> pendingSessionStoreProvider;

  private final mi5<GetWellknownTask> getWellknownTaskProvider;

  private final mi5<DirectLoginTask> directLoginTaskProvider;

  private final mi5<QrLoginTokenTask> qrLoginTokenTaskProvider;

  public DefaultAuthenticationService_Factory(mi5<OkHttpClient> okHttpClientProvider,
      mi5<RetrofitFactory> retrofitFactoryProvider,
      mi5<SessionParamsStore> sessionParamsStoreProvider,
      mi5<SessionManager> sessionManagerProvider,
      mi5<SessionCreator> sessionCreatorProvider,
      mi5<PendingSessionStore> pendingSessionStoreProvider,
      mi5<GetWellknownTask> getWellknownTaskProvider,
      mi5<DirectLoginTask> directLoginTaskProvider,
      mi5<QrLoginTokenTask> qrLoginTokenTaskProvider) {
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
   * is instead handed to fx1.b, so no client is obtained at this point and the service receives a
   * qv3<OkHttpClient>.
   */
  @Override
  public DefaultAuthenticationService get() {
    return newInstance(fx1.b(okHttpClientProvider), retrofitFactoryProvider.get(), sessionParamsStoreProvider.get(), sessionManagerProvider.get(), sessionCreatorProvider.get(), pendingSessionStoreProvider.get(), getWellknownTaskProvider.get(), directLoginTaskProvider.get(), qrLoginTokenTaskProvider.get());
  }

  public static DefaultAuthenticationService_Factory create(
      mi5<OkHttpClient> okHttpClientProvider,
      mi5<RetrofitFactory> retrofitFactoryProvider,
      mi5<SessionParamsStore> sessionParamsStoreProvider,
      mi5<SessionManager> sessionManagerProvider,
      mi5<SessionCreator> sessionCreatorProvider,
      mi5<PendingSessionStore> pendingSessionStoreProvider,
      mi5<GetWellknownTask> getWellknownTaskProvider,
      mi5<DirectLoginTask> directLoginTaskProvider,
      mi5<QrLoginTokenTask> qrLoginTokenTaskProvider) {
    return new DefaultAuthenticationService_Factory(okHttpClientProvider, retrofitFactoryProvider, sessionParamsStoreProvider, sessionManagerProvider, sessionCreatorProvider, pendingSessionStoreProvider, getWellknownTaskProvider, directLoginTaskProvider, qrLoginTokenTaskProvider);
  }

  /**
   * The first parameter is qv3<OkHttpClient>, not an OkHttpClient, so callers bypassing the
   * factory must supply that type. The remaining arguments pass straight through in constructor
   * order.
   */
  public static DefaultAuthenticationService newInstance(qv3<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, SessionParamsStore sessionParamsStore,
      SessionManager sessionManager, SessionCreator sessionCreator,
      PendingSessionStore pendingSessionStore, GetWellknownTask getWellknownTask,
      DirectLoginTask directLoginTask, QrLoginTokenTask qrLoginTokenTask) {
    return new DefaultAuthenticationService(okHttpClient, retrofitFactory, sessionParamsStore, sessionManager, sessionCreator, pendingSessionStore, getWellknownTask, directLoginTask, qrLoginTokenTask);
  }
}
