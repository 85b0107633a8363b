/*
 * Fills the dependency fields of an existing Matrix object using eleven javax.inject Provider
 * instances, for use with Dagger's MembersInjector contract. The constructor and create only store
 * the providers. Nothing is fetched until injectMembers runs: it calls each provider's get() once
 * and passes the result to a matching static inject method, which assigns one field on the Matrix
 * instance. The static inject methods can also be called on their own to set a single field
 * without going through any provider.
 */
package org.gallarel.android.sdk.api;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;
import org.gallarel.android.sdk.api.debug.DebugService;
import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.securestorage.SecureStorageService;
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.network.ApiInterceptor;
import org.gallarel.android.sdk.internal.network.UserAgentHolder;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory;


/**
 * Matrix is passed in already constructed, so the injector never creates it. The assigned fields
 * must be visible from this package, because the inject methods write to them directly.
 */
public final class Matrix_MembersInjector implements MembersInjector<Matrix> {
  /**
   * Each provider is kept unresolved until injectMembers runs. Whether repeated get() calls return
   * the same object or a new one depends on how the provider was built.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<DebugService> debugServiceProvider;

  private final Provider<UserAgentHolder> userAgentHolderProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  private final Provider<MatrixWorkerFactory> matrixWorkerFactoryProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<SecureStorageService> secureStorageServiceProvider;

  /**
   * Only stores the references and calls no get(), so building the injector has no side effects on
   * the dependencies.
   */
  public Matrix_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RawService> rawServiceProvider,
      Provider<DebugService> debugServiceProvider,
      Provider<UserAgentHolder> userAgentHolderProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<MatrixWorkerFactory> matrixWorkerFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SecureStorageService> secureStorageServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.debugServiceProvider = debugServiceProvider;
    this.userAgentHolderProvider = userAgentHolderProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.matrixWorkerFactoryProvider = matrixWorkerFactoryProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.secureStorageServiceProvider = secureStorageServiceProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface. The
   * arguments must be in the same order as the constructor's, because they are passed through by
   * position.
   */
  public static MembersInjector<Matrix> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RawService> rawServiceProvider,
      Provider<DebugService> debugServiceProvider,
      Provider<UserAgentHolder> userAgentHolderProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<MatrixWorkerFactory> matrixWorkerFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SecureStorageService> secureStorageServiceProvider) {
    return new Matrix_MembersInjector(authenticationServiceProvider, rawServiceProvider, debugServiceProvider, userAgentHolderProvider, backgroundDetectionObserverProvider, sessionManagerProvider, homeServerHistoryServiceProvider, apiInterceptorProvider, matrixWorkerFactoryProvider, lightweightSettingsStorageProvider, secureStorageServiceProvider);
  }

  /**
   * Assigns the argument without any null check, so a null passed here is stored as is.
   */
  public static void injectApiInterceptor(Matrix instance, ApiInterceptor apiInterceptor) {
    instance.apiInterceptor = apiInterceptor;
  }

  public static void injectAuthenticationService(Matrix instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectBackgroundDetectionObserver(Matrix instance,
      BackgroundDetectionObserver backgroundDetectionObserver) {
    instance.backgroundDetectionObserver = backgroundDetectionObserver;
  }

  public static void injectDebugService(Matrix instance, DebugService debugService) {
    instance.debugService = debugService;
  }

  public static void injectHomeServerHistoryService(Matrix instance,
      HomeServerHistoryService homeServerHistoryService) {
    instance.homeServerHistoryService = homeServerHistoryService;
  }

  public static void injectLightweightSettingsStorage(Matrix instance,
      LightweightSettingsStorage lightweightSettingsStorage) {
    instance.lightweightSettingsStorage = lightweightSettingsStorage;
  }

  public static void injectMatrixWorkerFactory(Matrix instance,
      MatrixWorkerFactory matrixWorkerFactory) {
    instance.matrixWorkerFactory = matrixWorkerFactory;
  }

  public static void injectRawService(Matrix instance, RawService rawService) {
    instance.rawService = rawService;
  }

  public static void injectSecureStorageService(Matrix instance,
      SecureStorageService secureStorageService) {
    instance.secureStorageService = secureStorageService;
  }

  public static void injectSessionManager(Matrix instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserAgentHolder(Matrix instance, UserAgentHolder userAgentHolder) {
    instance.userAgentHolder = userAgentHolder;
  }

  /**
   * Fields are filled in a fixed order, starting with authenticationService and ending with
   * secureStorageService. If one provider's get() throws, the fields set before it keep their new
   * values and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(Matrix instance) {
    // Calling injectMembers a second time on the same instance calls every provider again and
    // overwrites all eleven fields.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectRawService(instance, rawServiceProvider.get());
    injectDebugService(instance, debugServiceProvider.get());
    injectUserAgentHolder(instance, userAgentHolderProvider.get());
    injectBackgroundDetectionObserver(instance, backgroundDetectionObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectHomeServerHistoryService(instance, homeServerHistoryServiceProvider.get());
    injectApiInterceptor(instance, apiInterceptorProvider.get());
    injectMatrixWorkerFactory(instance, matrixWorkerFactoryProvider.get());
    injectLightweightSettingsStorage(instance, lightweightSettingsStorageProvider.get());
    injectSecureStorageService(instance, secureStorageServiceProvider.get());
  }
}
