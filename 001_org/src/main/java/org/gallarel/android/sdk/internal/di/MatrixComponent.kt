/*
 * Builds the SDK's object graph for one process by hand. Each dependency is a javax.inject
 * Provider, and most are wrapped in DoubleCheck, so the first get() creates the instance and later
 * calls return it. Providers are declared in the order their dependencies need, because Kotlin
 * runs property initializers top to bottom; a reference to a property declared further down would
 * read null. Network, storage, session and service providers feed one another, and inject() hands
 * the final services to a Matrix. SessionManager receives a provider of this component itself.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.Matrix_MembersInjector
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.util.DefaultBuildVersionSdkIntProvider
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.SessionManager_Factory
import org.gallarel.android.sdk.internal.auth.AuthModule_ProvidesRealmConfigurationFactory
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService_Factory
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService_Factory
import org.gallarel.android.sdk.internal.auth.DefaultIsValidClientServerApiTask_Factory
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator_Factory
import org.gallarel.android.sdk.internal.auth.DefaultSessionParamsCreator_Factory
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.auth.db.AuthRealmMigration_Factory
import org.gallarel.android.sdk.internal.auth.db.PendingSessionMapper_Factory
import org.gallarel.android.sdk.internal.auth.db.RealmPendingSessionStore_Factory
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore_Factory
import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper_Factory
import org.gallarel.android.sdk.internal.auth.login.DefaultDirectLoginTask_Factory
import org.gallarel.android.sdk.internal.auth.login.DefaultQrLoginTokenTask_Factory
import org.gallarel.android.sdk.internal.database.RealmKeysUtils_Factory
import org.gallarel.android.sdk.internal.debug.DefaultDebugService
import org.gallarel.android.sdk.internal.network.ApiInterceptor_Factory
import org.gallarel.android.sdk.internal.network.ComputeUserAgentUseCase_Factory
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor_Factory
import org.gallarel.android.sdk.internal.network.UserAgentHolder_Factory
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor_Factory
import org.gallarel.android.sdk.internal.raw.DefaultCleanRawCacheTask_Factory
import org.gallarel.android.sdk.internal.raw.DefaultGetUrlTask_Factory
import org.gallarel.android.sdk.internal.raw.DefaultRawService_Factory
import org.gallarel.android.sdk.internal.raw.GlobalRealmMigration_Factory
import org.gallarel.android.sdk.internal.raw.RawModule_ProvidesMonarchyFactory
import org.gallarel.android.sdk.internal.raw.RawModule_ProvidesRawAPIFactory
import org.gallarel.android.sdk.internal.raw.RawModule_ProvidesRealmConfigurationFactory
import org.gallarel.android.sdk.internal.securestorage.DefaultSecureStorageService_Factory
import org.gallarel.android.sdk.internal.settings.DefaultLightweightSettingsStorage_Factory
import org.gallarel.android.sdk.internal.task.TaskExecutor_Factory
import org.gallarel.android.sdk.internal.util.time.DefaultClock_Factory
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.inject.Provider

/**
 * The SDK's graph of one process, joined by hand from the generated factories the way the
 * annotation processor would have done: each binding a provider, the singletons behind
 * DoubleCheck.
 */
class MatrixComponent(
        val context: Context,
        val matrixConfiguration: MatrixConfiguration
) {
    /**
     * InstanceFactory wraps an existing object, so get() returns the same context and
     * configuration every time without creating anything.
     */
    val contextProvider: Provider<Context> = InstanceFactory.create(context)
    val matrixConfigurationProvider: Provider<MatrixConfiguration> = InstanceFactory.create(matrixConfiguration)

    /**
     * Built eagerly with the component. io and computation reuse the shared coroutine pools, and
     * main posts to the main looper. crypto and dmVerif each get their own single-thread executor,
     * so each runs one task at a time in submission order without blocking the other.
     */
    val matrixCoroutineDispatchers = MatrixCoroutineDispatchers(
            io = Dispatchers.IO,
            computation = Dispatchers.Default,
            main = Handler(Looper.getMainLooper()).asCoroutineDispatcher(),
            crypto = Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
            dmVerif = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    )
    val matrixCoroutineDispatchersProvider: Provider<MatrixCoroutineDispatchers> = InstanceFactory.create(matrixCoroutineDispatchers)

    /**
     * DoubleCheck memoizes the first get() under a lock, which makes Moshi, the clock, the task
     * executor and the observer one instance each per component.
     */
    val moshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create())
    val clockProvider = DoubleCheck.provider(DefaultClock_Factory.create())
    val taskExecutorProvider = DoubleCheck.provider(TaskExecutor_Factory.create(matrixCoroutineDispatchersProvider))
    val backgroundDetectionObserverProvider = DoubleCheck.provider(NoOpTestModule_ProvidesBackgroundDetectionObserverFactory.create())
    val testInterceptorProvider = NoOpTestModule_ProvidesTestInterceptorFactory.create()

    /**
     * The user agent is computed from the configuration and the context. The holder is shared by
     * the user-agent interceptor below and by inject().
     */
    val userAgentHolderProvider = DoubleCheck.provider(
            UserAgentHolder_Factory.create(matrixConfigurationProvider, ComputeUserAgentUseCase_Factory.create(contextProvider))
    )
    val apiInterceptorProvider = DoubleCheck.provider(ApiInterceptor_Factory.create())

    /** The client without a token: sign-in, well-known, raw. */
    val okHttpClientProvider = DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                    matrixConfigurationProvider.bind(),
                    NetworkModule_ProvidesStethoInterceptorFactory.create().bind(),
                    TimeOutInterceptor_Factory.create().bind(),
                    UserAgentInterceptor_Factory.create(userAgentHolderProvider).bind(),
                    NetworkModule_ProvidesHttpLoggingInterceptorFactory.create().bind(),
                    NetworkModule_ProvidesCurlLoggingInterceptorFactory.create().bind(),
                    apiInterceptorProvider.bind()
            )
    )
    /**
     * One RetrofitFactory, built on the shared Moshi, serves every Retrofit-based task below.
     */
    val retrofitFactoryProvider = DoubleCheck.provider(RetrofitFactory_Factory.create(moshiProvider))

    /**
     * Kept lazy behind DoubleCheck, so the key store is chosen on first use rather than at
     * construction.
     */
    val secretStoringUtilsProvider: Provider<SecretStoringUtils> = DoubleCheck.provider(Provider {
        // Android's key store, where the platform has one; else one key store for the process, which
        // keeps its keys for a later start of the SDK as Android's does.
        val keyStore = try {
            // getInstance throws where no AndroidKeyStore provider is registered, and load(null)
            // can throw as well; the catch covers both cases and falls back.
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        } catch (e: Exception) {
            processKeyStore
        }
        // SecretStoringUtils takes the context, the chosen key store and an SDK-level provider.
        // The Realm keys and the secure storage service below both share this one instance.
        SecretStoringUtils(context, keyStore, DefaultBuildVersionSdkIntProvider(), false)
    })
    val realmKeysUtilsProvider = DoubleCheck.provider(RealmKeysUtils_Factory.create(contextProvider, secretStoringUtilsProvider))

    /**
     * The auth and global Realm configurations take their keys from the same RealmKeysUtils, each
     * with its own migration.
     */
    val authRealmConfigurationProvider = DoubleCheck.provider(
            AuthModule_ProvidesRealmConfigurationFactory.create(contextProvider, realmKeysUtilsProvider, AuthRealmMigration_Factory.create())
    )
    val globalRealmConfigurationProvider = DoubleCheck.provider(
            RawModule_ProvidesRealmConfigurationFactory.create(realmKeysUtilsProvider, GlobalRealmMigration_Factory.create())
    )
    val globalMonarchyProvider = DoubleCheck.provider(RawModule_ProvidesMonarchyFactory.create(globalRealmConfigurationProvider))

    /**
     * Cast from the DoubleCheck provider to the interface type. The session and auth providers
     * below all receive this one memoized store.
     */
    val sessionParamsStoreProvider: Provider<SessionParamsStore> = DoubleCheck.provider(
            RealmSessionParamsStore_Factory.create(SessionParamsMapper_Factory.create(moshiProvider), authRealmConfigurationProvider)
    ) as Provider<SessionParamsStore>
    private val pendingSessionStoreProvider = DoubleCheck.provider(
            RealmPendingSessionStore_Factory.create(PendingSessionMapper_Factory.create(moshiProvider), authRealmConfigurationProvider)
    )

    /**
     * InstanceFactory.create(this) hands SessionManager a provider of this component while it is
     * still being built. Nothing creates SessionManager until its provider's get() is first
     * called.
     */
    val sessionManagerProvider: Provider<SessionManager> = DoubleCheck.provider(
            SessionManager_Factory.create(InstanceFactory.create(this), sessionParamsStoreProvider)
    ) as Provider<SessionManager>

    /**
     * The creator receives a session params creator built on DefaultIsValidClientServerApiTask.
     * The direct and QR login tasks below reuse this same memoized instance.
     */
    private val sessionCreatorProvider = DoubleCheck.provider(
            DefaultSessionCreator_Factory.create(
                    sessionParamsStoreProvider.bind(),
                    sessionManagerProvider.bind(),
                    pendingSessionStoreProvider.bind(),
                    DefaultSessionParamsCreator_Factory.create(DefaultIsValidClientServerApiTask_Factory.create(okHttpClientProvider, retrofitFactoryProvider).bind()).bind()
            )
    )

    /**
     * .bind() widens each implementation provider to the type the factory expects with an
     * unchecked cast and no wrapping, so the memoized instance stays shared.
     */
    val authenticationServiceProvider = DoubleCheck.provider(
            DefaultAuthenticationService_Factory.create(
                    okHttpClientProvider.bind(),
                    retrofitFactoryProvider.bind(),
                    sessionParamsStoreProvider.bind(),
                    sessionManagerProvider.bind(),
                    sessionCreatorProvider.bind(),
                    pendingSessionStoreProvider.bind(),
                    DefaultGetWellknownTask_Factory.create(okHttpClientProvider, retrofitFactoryProvider).bind(),
                    DefaultDirectLoginTask_Factory.create(okHttpClientProvider, retrofitFactoryProvider, sessionCreatorProvider.bind()).bind(),
                    DefaultQrLoginTokenTask_Factory.create(okHttpClientProvider, retrofitFactoryProvider, sessionCreatorProvider.bind()).bind()
            )
    )

    /**
     * Fetching raw URLs and cleaning the raw cache both use the Monarchy on the global Realm. The
     * raw API is built from the shared OkHttp client and RetrofitFactory.
     */
    val rawServiceProvider = DoubleCheck.provider(
            DefaultRawService_Factory.create(
                    DefaultGetUrlTask_Factory.create(RawModule_ProvidesRawAPIFactory.create(okHttpClientProvider, retrofitFactoryProvider).bind(), globalMonarchyProvider).bind(),
                    DefaultCleanRawCacheTask_Factory.create(globalMonarchyProvider).bind()
            )
    )
    val homeServerHistoryServiceProvider = DoubleCheck.provider(DefaultHomeServerHistoryService_Factory.create(globalMonarchyProvider))
    val lightweightSettingsStorageProvider = DoubleCheck.provider(
            DefaultLightweightSettingsStorage_Factory.create(contextProvider, matrixConfigurationProvider)
    )
    val secureStorageServiceProvider = DoubleCheck.provider(DefaultSecureStorageService_Factory.create(secretStoringUtilsProvider))
    /**
     * A plain Provider lambda reads the three providers only when get() is first called, and
     * DoubleCheck then keeps the result. Both Realm arguments share a type, so swapping them would
     * still compile and would only reorder the debug list.
     */
    val debugServiceProvider = DoubleCheck.provider(Provider {
        DefaultDebugService(authRealmConfigurationProvider.get(), globalRealmConfigurationProvider.get(), sessionManagerProvider.get())
    })
    /**
     * Receives the SessionManager singleton, the same one inject() gives Matrix.
     */
    val matrixWorkerFactoryProvider = DoubleCheck.provider(Provider { MatrixWorkerFactory(sessionManagerProvider.get()) })

    /**
     * Builds a members injector and fills the given Matrix. The arguments are positional and must
     * stay in the injector's parameter order. Three providers are passed as they are because their
     * types already match. Each call builds a new injector, but every service comes from a
     * memoized provider, so two injected Matrix objects share the same instances.
     */
    fun inject(matrix: Matrix) {
        Matrix_MembersInjector.create(
                authenticationServiceProvider.bind(),
                rawServiceProvider.bind(),
                debugServiceProvider.bind(),
                userAgentHolderProvider,
                backgroundDetectionObserverProvider.bind(),
                sessionManagerProvider,
                homeServerHistoryServiceProvider.bind(),
                apiInterceptorProvider,
                matrixWorkerFactoryProvider.bind(),
                lightweightSettingsStorageProvider.bind(),
                secureStorageServiceProvider.bind()
        ).injectMembers(matrix)
    }

    private companion object {
        /**
         * Held in the companion, so every component in the process falls back to this one empty
         * key store of the platform's default type. lazy creates it on the first fallback only,
         * with synchronized initialization.
         */
        val processKeyStore: KeyStore by lazy { KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) } }
    }
}
