/*
 * Wires the dependency graph for one signed-in session by hand: each generated factory or inline
 * lambda is wrapped in a `Provider`, and most are wrapped again in `DoubleCheck` so that the
 * object is built on the first `get()` and the same instance is returned afterwards. Session
 * values (params, user id, session id) feed the storage layer (Realm configuration, Monarchy) and
 * the network layer (OkHttp, Retrofit, APIs), which in turn feed the room, sync, crypto and
 * cleanup objects. Many lambdas read properties declared further down, and `crypto`, `bindings`
 * and `session` take `this`. That works only because nothing calls `get()` until the constructor
 * has finished. `DefaultSession`, built lazily at the end, is the entry point that pulls these
 * providers.
 */
package org.gallarel.android.sdk.internal.session

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.database.RealmSessionStoreMigration_Factory
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory_Factory
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.di.bind
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker_Factory
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy_Factory
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler_Factory
import org.gallarel.android.sdk.internal.network.NetworkInfoReceiver_Factory
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy_Factory
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler_Factory
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory
import org.gallarel.android.sdk.internal.session.contentscanner.DisabledContentScannerService_Factory
import org.gallarel.android.sdk.internal.session.displayname.DisplayNameResolver_Factory
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource_Factory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger_Factory
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported_Factory
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesAuthenticatedMediaAPIFactory
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesUnauthenticatedMediaAPIFactory
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver_Factory
import org.gallarel.android.sdk.internal.session.room.RoomModule_Companion_ProvidesRoomAPIFactory
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryEventsHelper_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.RoomSummaryEventDecryptor_Factory
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread_Factory
import org.gallarel.android.sdk.internal.util.Normalizer_Factory
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory
import org.gallarel.android.sdk.internal.crypto.CryptoBindings
import org.gallarel.android.sdk.internal.crypto.CryptoModule
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.database.SessionDatabaseChanges
import org.gallarel.android.sdk.internal.di.WorkManagerProvider_Factory
import org.gallarel.android.sdk.internal.session.cache.CacheModule
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesIdentityRealmConfigurationFactory
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration_Factory
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.openid.OpenIdAPI
import org.gallarel.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker_MembersInjector
import org.gallarel.android.sdk.internal.session.workmanager.DefaultWorkManagerConfig_Factory
import java.io.File
import javax.inject.Provider

/**
 * The graph of one signed-in session, joined by hand from the generated factories the way the
 * annotation processor would have done.
 */
class SessionComponent(
        val matrixComponent: MatrixComponent,
        val sessionParams: SessionParams
) {
    /**
     * Short alias for the app-wide component; every `m.` provider below is shared with other
     * sessions and is not owned by this graph.
     */
    private val m = matrixComponent

    /**
     * Root of the graph; `InstanceFactory` always returns this same params object.
     */
    val sessionParamsProvider: Provider<SessionParams> = InstanceFactory.create(sessionParams)
    /**
     * Not memoized, so each `get()` runs the module's credentials factory against the params
     * again.
     */
    val credentialsProvider = SessionModule_ProvidesCredentialsFactory.create(sessionParamsProvider)
    /**
     * Memoized user id; the MD5, the room summaries, the sync handler and the local echo factory
     * all derive from this one value.
     */
    val userIdProvider = DoubleCheck.provider(SessionModule_ProvidesUserIdFactory.create(credentialsProvider.bind()))
    /**
     * Read eagerly from the credentials when the component is built, so the session id is fixed
     * for the component's whole life.
     */
    val sessionIdProvider: Provider<String> = InstanceFactory.create(sessionParams.credentials.sessionId())
    /**
     * Computed once from the user id; it is used, together with the session id, to place the
     * session's database files.
     */
    val userMd5Provider = DoubleCheck.provider(SessionModule_ProvidesUserMd5Factory.create(userIdProvider))
    val homeServerConnectionConfigProvider = SessionModule_ProvidesHomeServerConnectionConfigFactory.create(sessionParamsProvider)
    /**
     * Session files directory derived from the user MD5, the session id and the app context, and
     * reused by both the session and the identity Realm configurations.
     */
    val filesDirProvider = DoubleCheck.provider(SessionModule_ProvidesFilesDirFactory.create(userMd5Provider, sessionIdProvider, m.contextProvider))
    /**
     * Per-session cache folder named by the session id under the app cache dir; `CleanupSession`
     * and `DefaultFileService` receive this same `File`.
     */
    val cacheDirProvider: Provider<File> = DoubleCheck.provider(Provider { File(m.context.cacheDir, sessionIdProvider.get()) })

    /**
     * Builds the session Realm configuration once from the shared key utilities, the schema
     * migration, the files dir, the session id, the user MD5 and the context; every database user
     * below goes through it.
     */
    val realmConfigurationProvider = DoubleCheck.provider(
            SessionModule_ProvidesRealmConfigurationFactory.create(
                    SessionRealmConfigurationFactory_Factory.create(
                            m.realmKeysUtilsProvider.bind(),
                            RealmSessionStoreMigration_Factory.create(Normalizer_Factory.create()).bind(),
                            filesDirProvider.bind(),
                            sessionIdProvider.bind(),
                            userMd5Provider.bind(),
                            m.contextProvider.bind()
                    ).bind()
            )
    )
    /**
     * Each read goes through the memoized provider, so the first read builds the configuration and
     * later reads return that same object.
     */
    val realmConfiguration: RealmConfiguration get() = realmConfigurationProvider.get()
    /**
     * Monarchy sits on the same Realm configuration and is the database handle for the
     * capabilities, room summary, sync and local echo objects.
     */
    val monarchyProvider = DoubleCheck.provider(SessionModule_ProvidesMonarchyFactory.create(realmConfigurationProvider))

    /**
     * Access tokens are looked up by session id in the app-wide params store, so a token that is
     * updated there is seen by this session.
     */
    val accessTokenProvider = DoubleCheck.provider(HomeserverAccessTokenProvider_Factory.create(sessionIdProvider, m.sessionParamsStoreProvider))
    /**
     * Session HTTP client layered on the app-wide client, adding this session's token provider,
     * session id, the test interceptor and the configuration.
     */
    val okHttpClientProvider = DoubleCheck.provider(
            SessionModule_ProvidesOkHttpClientFactory.create(
                    m.okHttpClientProvider.bind(),
                    accessTokenProvider.bind(),
                    sessionIdProvider.bind(),
                    m.testInterceptorProvider.bind(),
                    m.matrixConfigurationProvider.bind()
            )
    )
    /**
     * Memoized Retrofit on the session client and homeserver params; `SyncAPI`, `OpenIdAPI` and
     * the room, capabilities and media APIs are all created from it.
     */
    val retrofitProvider = DoubleCheck.provider(
            SessionModule_ProvidesRetrofitFactory.create(okHttpClientProvider, sessionParamsProvider, m.retrofitFactoryProvider)
    )
    val roomAPIProvider = DoubleCheck.provider(RoomModule_Companion_ProvidesRoomAPIFactory.create(retrofitProvider))
    val capabilitiesAPIProvider = DoubleCheck.provider(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory.create(retrofitProvider))

    /**
     * Global error handler keyed by session id, handed to the sync, OpenID, room state and
     * capabilities tasks.
     */
    val globalErrorHandlerProvider = DoubleCheck.provider(
            GlobalErrorHandler_Factory.create(m.taskExecutorProvider, m.sessionParamsStoreProvider, sessionIdProvider)
    )

    /**
     * `SupervisorJob` keeps a failing child from cancelling the others; work runs on the crypto
     * dispatcher and is passed to the summary decryptor.
     */
    val cryptoCoroutineScope = CoroutineScope(SupervisorJob() + m.matrixCoroutineDispatchers.crypto)
    /**
     * `CryptoBindings` is built on the first access of `crypto`, which can come from the crypto
     * service provider, the sync handler or cleanup.
     */
    val crypto by lazy { CryptoBindings(this) }

    /** The crypto service: the session's crypto machine (see [CryptoBindings]). */
    val cryptoServiceProvider: Provider<CryptoService> = Provider { crypto.rustCryptoServiceProvider.get() }

    /**
     * The capabilities service combines a database data source with a fetch task that reads
     * capabilities, media config, well-known data and auth metadata through the session Retrofit,
     * then writes them via Monarchy.
     */
    val homeServerCapabilitiesServiceProvider = DoubleCheck.provider(
            DefaultHomeServerCapabilitiesService_Factory.create(
                    HomeServerCapabilitiesDataSource_Factory.create(monarchyProvider).bind(),
                    DefaultGetHomeServerCapabilitiesTask_Factory.create(
                            capabilitiesAPIProvider.bind(),
                            MediaModule_ProvidesUnauthenticatedMediaAPIFactory.create(retrofitProvider).bind(),
                            MediaModule_ProvidesAuthenticatedMediaAPIFactory.create(retrofitProvider).bind(),
                            monarchyProvider.bind(),
                            globalErrorHandlerProvider.bind(),
                            DefaultGetWellknownTask_Factory.create(m.okHttpClientProvider, m.retrofitFactoryProvider).bind(),
                            IntegrationManagerConfigExtractor_Factory.create().bind(),
                            homeServerConnectionConfigProvider.bind(),
                            userIdProvider.bind(),
                            HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory.create(retrofitProvider).bind()
                    ).bind()
            )
    )

    /**
     * Room member events are interpreted relative to the signed-in user id.
     */
    val roomMemberEventHandlerProvider = DoubleCheck.provider(RoomMemberEventHandler_Factory.create(userIdProvider))
    /**
     * Room summary updater. `RoomAccountDataDataSource` is wrapped in an unmemoized `Provider`, so
     * every `get()` of that inner provider makes a new one. The crypto service is wrapped in a
     * `Provider` so that crypto is not forced at wiring time.
     */
    val roomSummaryUpdaterProvider = DoubleCheck.provider(
            RoomSummaryUpdater_Factory.create(
                    userIdProvider.bind(),
                    RoomDisplayNameResolver_Factory.create(
                            m.matrixConfigurationProvider.bind(),
                            DisplayNameResolver_Factory.create(m.matrixConfigurationProvider).bind(),
                            Normalizer_Factory.create().bind(),
                            userIdProvider.bind()
                    ).bind(),
                    RoomAvatarResolver_Factory.create(m.matrixConfigurationProvider, userIdProvider).bind(),
                    Provider { RoomAccountDataDataSource(monarchyProvider.get()) }.bind(),
                    homeServerCapabilitiesServiceProvider.bind(),
                    RoomSummaryEventDecryptor_Factory.create(
                            monarchyProvider.bind(),
                            m.matrixCoroutineDispatchersProvider.bind(),
                            InstanceFactory.create(cryptoCoroutineScope).bind(),
                            Provider { cryptoServiceProvider.get() }.bind()
                    ).bind(),
                    RoomSummaryEventsHelper_Factory.create(m.matrixConfigurationProvider).bind()
            )
    )

    /**
     * The lambda reads `syncTokenStoreProvider`, `bindings` and `databaseChanges`, all declared
     * later. It is safe only because it first runs after construction. The added listener calls
     * `notifyChanged()` on the shared `databaseChanges` after each handled response.
     */
    val syncResponseHandlerProvider = DoubleCheck.provider(Provider {
        SyncResponseHandler(monarchyProvider.get(), userIdProvider.get(), roomMemberEventHandlerProvider.get(), roomSummaryUpdaterProvider.get(), syncTokenStoreProvider.get(),
                crypto.rustCryptoServiceProvider.get(), bindings.defaultTypingUsersTrackerProvider.get())
                .also { handler -> handler.addListener { _, _ -> databaseChanges.notifyChanged() } }
    })
    /**
     * Stores the sync token under this session's id using the app context.
     */
    val syncTokenStoreProvider = DoubleCheck.provider(Provider { SyncTokenStore(m.context, sessionIdProvider.get()) })
    /**
     * `SyncAPI` is created from the session Retrofit inside the lambda; memoization means this
     * happens once.
     */
    val syncTaskProvider = DoubleCheck.provider(Provider {
        DefaultSyncTask(
                retrofitProvider.get().create(SyncAPI::class.java),
                syncTokenStoreProvider.get(),
                syncResponseHandlerProvider.get(),
                globalErrorHandlerProvider.get()
        )
    })
    /**
     * Connectivity checker that pings the homeserver through the capabilities API. The module
     * factory picks between the fallback strategy (receiver based) and the preferred strategy
     * (callback based).
     */
    val networkConnectivityCheckerProvider = DoubleCheck.provider(
            DefaultNetworkConnectivityChecker_Factory.create(
                    HomeServerPinger_Factory.create(m.taskExecutorProvider, capabilitiesAPIProvider).bind(),
                    m.backgroundDetectionObserverProvider.bind(),
                    SessionModule_ProvidesNetworkCallbackStrategyFactory.create(
                            FallbackNetworkCallbackStrategy_Factory.create(m.contextProvider, NetworkInfoReceiver_Factory.create()).bind(),
                            PreferredNetworkCallbackStrategy_Factory.create(m.contextProvider).bind()
                    ).bind()
            )
    )

    /** A new sync thread each time the sync starts after it was killed. */
    val syncThreadFactory = SyncThread_Factory.create(
            syncTaskProvider.bind(),
            networkConnectivityCheckerProvider.bind(),
            m.backgroundDetectionObserverProvider,
            ActiveCallHandler_Factory.create(),
            m.lightweightSettingsStorageProvider,
            m.matrixConfigurationProvider
    )

    /**
     * Media URLs resolve against the homeserver config, with the content scanner disabled and
     * authenticated-media support read from the database.
     */
    val contentUrlResolverProvider = DoubleCheck.provider(
            DefaultContentUrlResolver_Factory.create(
                    homeServerConnectionConfigProvider.bind(),
                    DisabledContentScannerService_Factory.create().bind(),
                    DefaultIsAuthenticatedMediaSupported_Factory.create(monarchyProvider).bind()
            )
    )

    /**
     * One change notifier for the whole session: the sync listener and the local echo repository
     * signal it, and `bindings` hands it to the room summary and user data sources.
     */
    val databaseChanges = SessionDatabaseChanges()
    val databaseChangesProvider: Provider<SessionDatabaseChanges> = InstanceFactory.create(databaseChanges)
    /**
     * A missing device id becomes an empty string instead of null.
     */
    val deviceIdProvider: Provider<String> = Provider { sessionParams.deviceId ?: "" }
    /**
     * Memoized crypto session info over the same Monarchy and user id.
     */
    val cryptoSessionInfoProvider = DoubleCheck.provider(Provider { CryptoSessionInfoProvider(monarchyProvider.get(), userIdProvider.get()) })

    /**
     * Unmemoized indirection: each `get()` forwards to `cryptoServiceProvider`, so crypto is still
     * only built on demand.
     */
    val cryptoServiceProviderLazy: Provider<CryptoService> = Provider { cryptoServiceProvider.get() }
    val roomFullyReadHandlerProvider = DoubleCheck.provider(Provider { RoomFullyReadHandler() })
    val readReceiptHandlerProvider = DoubleCheck.provider(Provider { ReadReceiptHandler() })
    val streamEventsManagerProvider = DoubleCheck.provider(StreamEventsManager_Factory.create())
    /**
     * The identity Realm uses the same key utilities, files dir and user MD5 as the session
     * database, with its own migration.
     */
    private val realmIdentityStoreProvider = DoubleCheck.provider(
            RealmIdentityStore_Factory.create(
                    IdentityModule_ProvidesIdentityRealmConfigurationFactory.create(
                            m.realmKeysUtilsProvider,
                            RealmIdentityStoreMigration_Factory.create(),
                            filesDirProvider,
                            userMd5Provider
                    )
            )
    )

    /** The identity database opens when the identity server is first used, not with the rooms. */
    val identityStoreProvider: Provider<IdentityStore> = InstanceFactory.create(object : IdentityStore {
        // Each call goes through the memoized provider, so the identity Realm store is created on
        // the first `getIdentityData()`.
        override fun getIdentityData() = realmIdentityStoreProvider.get().getIdentityData()
    })
    /**
     * OpenID token task on the session Retrofit, tied to the user id and the error handler.
     */
    val getOpenIdTokenTaskProvider: Provider<GetOpenIdTokenTask> = DoubleCheck.provider(Provider {
        DefaultGetOpenIdTokenTask(userIdProvider.get(), retrofitProvider.get().create(OpenIdAPI::class.java), globalErrorHandlerProvider.get())
    }).bind()
    /**
     * Session-wide IO scope under a `SupervisorJob`; it is handed to the work manager provider.
     */
    val sessionScope = CoroutineScope(SupervisorJob() + m.matrixCoroutineDispatchers.io)
    /**
     * Work manager provider tied to the user id, the dispatchers and the session scope.
     */
    val workManagerProviderProvider = DoubleCheck.provider(
            WorkManagerProvider_Factory.create(m.contextProvider, userIdProvider, m.matrixCoroutineDispatchersProvider, InstanceFactory.create(sessionScope))
    )
    /**
     * First `get()` reads both the session and the crypto Realm configurations, which builds
     * `crypto` if it did not exist yet. Both configurations go in twice: once to build clear-cache
     * tasks and once raw, alongside the folders and MD5 needed to delete files.
     */
    val cleanupSessionProvider: Provider<CleanupSession> = DoubleCheck.provider(Provider {
        val clearCacheTask = CacheModule.providesClearCacheTask(realmConfiguration)
        CleanupSession(
                workManagerProviderProvider.get(),
                sessionIdProvider.get(),
                m.sessionManagerProvider.get(),
                m.sessionParamsStoreProvider.get(),
                clearCacheTask,
                CryptoModule.providesClearCacheTask(crypto.realmConfigurationProvider.get()),
                filesDirProvider.get(),
                cacheDirProvider.get(),
                m.realmKeysUtilsProvider.get(),
                realmConfiguration,
                crypto.realmConfigurationProvider.get(),
                userMd5Provider.get()
        )
    })

    /**
     * Room state resolution uses the room API and the shared error handler; the peek task below is
     * built on it.
     */
    val resolveRoomStateTaskProvider: Provider<ResolveRoomStateTask> = DoubleCheck.provider(Provider {
        DefaultResolveRoomStateTask(roomAPIProvider.get(), globalErrorHandlerProvider.get())
    }).bind()
    val peekRoomTaskProvider: Provider<PeekRoomTask> = DoubleCheck.provider(Provider { DefaultPeekRoomTask(resolveRoomStateTaskProvider.get()) }).bind()
    /**
     * The room getter receives the whole component rather than single dependencies.
     */
    val roomGetterProvider: Provider<RoomGetter> = DoubleCheck.provider(Provider { DefaultRoomGetter(this) }).bind()
    /**
     * Local echoes are stamped with the user id and the shared clock.
     */
    val localEchoEventFactoryProvider = DoubleCheck.provider(Provider { LocalEchoEventFactory(userIdProvider.get(), m.clockProvider.get()) })
    /**
     * Local echo writes go through Monarchy, update summaries via the shared updater and notify
     * the same `databaseChanges` as sync.
     */
    val localEchoRepositoryProvider = DoubleCheck.provider(Provider {
        LocalEchoRepository(monarchyProvider.get(), roomSummaryUpdaterProvider.get(), databaseChanges)
    })
    /**
     * Memoized on its own, apart from the data source wired into
     * `homeServerCapabilitiesServiceProvider`; the sync worker config reads this one.
     */
    val homeServerCapabilitiesDataSourceProvider = DoubleCheck.provider(HomeServerCapabilitiesDataSource_Factory.create(monarchyProvider))

    /**
     * On first access, the `also` block forces three providers and sets their mutable fields
     * before `bindings` is returned. Any reader of `bindings` therefore sees the summary and user
     * data sources already linked to `databaseChanges`, and the uploader already holding the
     * homeserver URL.
     */
    val bindings by lazy {
        SessionBindings(this).also {
            it.roomSummaryDataSourceProvider.get().databaseChanges = databaseChanges
            it.userDataSourceProvider.get().databaseChanges = databaseChanges
            it.fileUploaderProvider.get().homeServerUrl = sessionParams.homeServerUrlBase
        }
    }
    /**
     * Reading the room service forces `bindings`, and with it the field setup above.
     */
    val roomServiceProvider = DoubleCheck.provider(Provider { bindings.defaultRoomServiceProvider.get() })
    /**
     * The file service uses the app-wide OkHttp client rather than the session client, so it is
     * given the access token provider directly, along with the session cache dir.
     */
    val fileServiceProvider = DoubleCheck.provider(Provider {
        DefaultFileService(m.context, cacheDirProvider.get(), contentUrlResolverProvider.get(), m.okHttpClientProvider.get(),
                m.matrixCoroutineDispatchers, m.clockProvider.get(), accessTokenProvider.get())
    })

    /**
     * The sync worker injector is built on first use; it combines the sync task, the work manager
     * provider and a worker config made from the credentials and the capabilities data source.
     */
    val syncWorkerInjector by lazy {
        SyncWorker_MembersInjector.create(
                syncTaskProvider.bind(),
                workManagerProviderProvider,
                DefaultWorkManagerConfig_Factory.create(credentialsProvider.bind(), homeServerCapabilitiesDataSourceProvider).bind()
        )
    }

    /**
     * Built on first access with the whole component; the other providers are created as the
     * session calls them.
     */
    val session: Session by lazy { DefaultSession(this) }
}
