/*
 * Wires the crypto services of one session by hand from Dagger factories, taking session inputs
 * from the SessionComponent c and app-wide ones from its matrixComponent. Providers wrapped in
 * DoubleCheck build their object on the first get and return that object afterwards, while bare
 * factories build a new object on each get. Kotlin runs these initializers top to bottom, so
 * anything needed by a provider declared above it is reached through a lambda that reads the
 * property only when get is called, after construction; olmMachineLater and the self-reference
 * inside keysBackupServiceProvider work this way.
 */
package org.gallarel.android.sdk.internal.crypto

import dagger.MembersInjector
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository_Factory
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker_MembersInjector
import org.gallarel.android.sdk.internal.crypto.keysbackup.RustKeyBackupService_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask_Factory
import org.gallarel.android.sdk.internal.crypto.network.OutgoingRequestsProcessor_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory
import org.gallarel.android.sdk.internal.crypto.network.RequestSender_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.EncryptEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask_Factory
import org.gallarel.android.sdk.internal.crypto.verification.SasVerification_Factory
import org.gallarel.android.sdk.internal.crypto.verification.SasVerification_Factory_Impl
import org.gallarel.android.sdk.internal.crypto.verification.VerificationListenersHolder_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest_Factory_Impl
import org.gallarel.android.sdk.internal.crypto.verification.VerificationsProvider_Factory
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification_Factory
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification_Factory_Impl
import org.gallarel.android.sdk.internal.di.bind
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.session.SessionModule_Companion_ProvidesRustCryptoFilesDirFactory
import org.gallarel.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.internal.crypto.keysbackup.RustKeyBackupService

/**
 * The session's crypto graph: the generated factories of the crypto part joined the way the
 * annotation processor would have joined them. The machine, its sender and its request processor
 * are one per session.
 */
class CryptoBindings(private val c: SessionComponent) {
    /**
     * Dispatchers, Moshi, the clock, the configuration and the realm key utils are read from this
     * component; session-scoped inputs come from c.
     */
    private val m = c.matrixComponent
    private val dispatchers = m.matrixCoroutineDispatchersProvider
    /**
     * One error receiver provider, handed to every network task factory below, including the
     * verification-message task.
     */
    private val errors = c.globalErrorHandlerProvider.bind<org.gallarel.android.sdk.internal.network.GlobalErrorReceiver>()

    /**
     * InstanceFactory hands back the scope object the session component already holds, the same
     * one RustCryptoService is given directly, so the crypto work shares one scope.
     */
    val cryptoCoroutineScopeProvider: Provider<CoroutineScope> = InstanceFactory.create(c.cryptoCoroutineScope)
    /**
     * Memoized, so every task built on it shares one Retrofit service object for the keys API;
     * roomKeysApiProvider does the same for the backup API.
     */
    val cryptoApiProvider = DoubleCheck.provider(CryptoModule_Companion_ProvidesCryptoAPIFactory.create(c.retrofitProvider))
    val roomKeysApiProvider = DoubleCheck.provider(CryptoModule_Companion_ProvidesRoomKeysAPIFactory.create(c.retrofitProvider))

    /** The crypto database (rooms' crypto settings, the user's devices as last seen), beside the session's. */
    val realmConfigurationProvider = DoubleCheck.provider(
            CryptoModule_Companion_ProvidesRealmConfigurationFactory.create(
                    c.filesDirProvider, c.userMd5Provider, m.realmKeysUtilsProvider, typed(RealmCryptoStoreMigration_Factory.create())
            )
    )

    /**
     * The lambda fetches the machine, the request processor and the encrypt use case only on the
     * first get; those properties are assigned further down, so reading them directly here would
     * run before they exist.
     */
    val rustCryptoServiceProvider: Provider<RustCryptoService> = DoubleCheck.provider(Provider {
        RustCryptoService(
                c.userIdProvider.get(),
                c.deviceIdProvider.get(),
                olmMachineProvider.get(),
                outgoingRequestsProcessorProvider.get(),
                c.cryptoSessionInfoProvider.get(),
                encryptEventContentUseCaseProvider.get(),
                c.cryptoCoroutineScope
        )
    })
    /**
     * Not memoized itself, but it forwards to the memoized RustCryptoService, so every caller gets
     * that one instance seen as CryptoService.
     */
    private val cryptoServiceProvider: Provider<CryptoService> = Provider { rustCryptoServiceProvider.get() }

    val encryptEventTaskProvider: Provider<EncryptEventTask> = DoubleCheck.provider(typed<EncryptEventTask>(DefaultEncryptEventTask_Factory.create(c.localEchoRepositoryProvider, cryptoServiceProvider)))
    /**
     * A bare factory: each get builds a new send-verification task, though all of them share the
     * memoized encrypt-event task.
     */
    private val sendVerificationMessageTaskProvider = DefaultSendVerificationMessageTask_Factory.create(
            c.localEchoRepositoryProvider, typed(encryptEventTaskProvider), c.roomAPIProvider, c.cryptoSessionInfoProvider, errors
    )

    /**
     * Memoized; it is given sixteen task factories, the keys-API ones built on cryptoApiProvider
     * and the backup ones on roomKeysApiProvider, and it must stay below
     * sendVerificationMessageTaskProvider, which it reads directly.
     */
    val requestSenderProvider = DoubleCheck.provider(
            RequestSender_Factory.create(
                    c.userIdProvider,
                    typed(DefaultSendToDeviceTask_Factory.create(cryptoApiProvider, errors)),
                    typed(DefaultClaimOneTimeKeysForUsersDevice_Factory.create(cryptoApiProvider, errors)),
                    typed(DefaultUploadKeysTask_Factory.create(cryptoApiProvider, errors)),
                    typed(DefaultDownloadKeysForUsers_Factory.create(cryptoApiProvider, errors)),
                    typed(DefaultUploadSignaturesTask_Factory.create(cryptoApiProvider, errors)),
                    typed(sendVerificationMessageTaskProvider),
                    typed(DefaultUploadSigningKeysTask_Factory.create(cryptoApiProvider, errors)),
                    typed(DefaultGetKeysBackupLastVersionTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultGetKeysBackupVersionTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultDeleteBackupTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultCreateKeysBackupVersionTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultStoreSessionsDataTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultUpdateKeysBackupVersionTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultGetSessionsDataTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultGetRoomSessionsDataTask_Factory.create(roomKeysApiProvider, errors)),
                    typed(DefaultGetRoomSessionDataTask_Factory.create(roomKeysApiProvider, errors)),
                    m.moshiProvider,
                    cryptoCoroutineScopeProvider,
                    c.localEchoRepositoryProvider
            )
    )

    /**
     * ShieldSummaryUpdater is constructed once, while CryptoBindings itself is being constructed,
     * and InstanceFactory returns that same object to the processor.
     */
    val outgoingRequestsProcessorProvider = DoubleCheck.provider(
            OutgoingRequestsProcessor_Factory.create(
                    requestSenderProvider, cryptoCoroutineScopeProvider, c.cryptoSessionInfoProvider,
                    InstanceFactory.create(ShieldSummaryUpdater()), m.matrixConfigurationProvider, dispatchers
            )
    )

    /** The machine is built on first use; the factories that need it before then get this provider. */
    private val olmMachineLater: Provider<OlmMachine> = Provider { olmMachineProvider.get() }

    /**
     * Memoized so SAS, QR code and request verifications all report to one listeners holder.
     */
    val verificationListenersHolderProvider = DoubleCheck.provider(VerificationListenersHolder_Factory.create(dispatchers, c.userIdProvider))
    /**
     * SAS verifications take the sender and the listeners holder but not the machine, so no
     * deferred provider is needed here.
     */
    val sasVerificationFactoryProvider = SasVerification_Factory_Impl.create(
            SasVerification_Factory.create(requestSenderProvider, dispatchers, verificationListenersHolderProvider)
    )
    val qrCodeVerificationFactoryProvider = QrCodeVerification_Factory_Impl.create(
            QrCodeVerification_Factory.create(olmMachineLater, requestSenderProvider, dispatchers, verificationListenersHolderProvider)
    )
    /**
     * Each request is given the SAS and QR code verification factories as well as the shared
     * sender and listeners holder.
     */
    val verificationRequestFactoryProvider = VerificationRequest_Factory_Impl.create(
            VerificationRequest_Factory.create(
                    olmMachineLater, requestSenderProvider, dispatchers, verificationListenersHolderProvider,
                    sasVerificationFactoryProvider, qrCodeVerificationFactoryProvider, m.clockProvider.bind()
            )
    )
    val deviceFactoryProvider = Device_Factory_Impl.create(
            Device_Factory.create(olmMachineLater, requestSenderProvider, dispatchers, verificationRequestFactoryProvider, sasVerificationFactoryProvider)
    )
    /**
     * Memoized, so the machine and the key backup service share one import manager.
     */
    val megolmSessionImportManagerProvider = DoubleCheck.provider(MegolmSessionImportManager_Factory.create(dispatchers, cryptoCoroutineScopeProvider))

    /**
     * Memoized machine. The use-case and verification factories it needs get olmMachineLater,
     * since they need the machine that this very initializer is building; the Rust encryption
     * configuration is created from the user's md5 and the realm key utils only when the factory
     * asks for it.
     */
    val olmMachineProvider: Provider<OlmMachine> = DoubleCheck.provider(
            OlmMachine_Factory.create(
                    c.userIdProvider,
                    c.deviceIdProvider,
                    SessionModule_Companion_ProvidesRustCryptoFilesDirFactory.create(c.filesDirProvider),
                    requestSenderProvider,
                    dispatchers,
                    m.moshiProvider,
                    VerificationsProvider_Factory.create(olmMachineLater, verificationRequestFactoryProvider, sasVerificationFactoryProvider, qrCodeVerificationFactoryProvider),
                    deviceFactoryProvider,
                    GetUserIdentityUseCase_Factory.create(olmMachineLater, requestSenderProvider, dispatchers, m.moshiProvider, verificationRequestFactoryProvider),
                    EnsureUsersKeysUseCase_Factory.create(olmMachineLater, outgoingRequestsProcessorProvider, requestSenderProvider, dispatchers),
                    m.matrixConfigurationProvider,
                    megolmSessionImportManagerProvider,
                    Provider { RustEncryptionConfiguration(c.userMd5Provider.get(), m.realmKeysUtilsProvider.get()) }
            )
    )

    /**
     * A separate unmemoized factory of the same use case; each PrepareToEncryptUseCase gets a
     * fresh instance, distinct from the one the machine was given.
     */
    private val ensureUsersKeysProvider = EnsureUsersKeysUseCase_Factory.create(olmMachineLater, outgoingRequestsProcessorProvider, requestSenderProvider, dispatchers)
    /**
     * Each get builds a new ShouldEncryptForInvitedMembersUseCase over the shared session info
     * provider.
     */
    private val getRoomUserIdsProvider = GetRoomUserIdsUseCase_Factory.create(
            Provider { ShouldEncryptForInvitedMembersUseCase(c.cryptoSessionInfoProvider.get()) }, c.cryptoSessionInfoProvider
    )
    /**
     * Builds a new PrepareToEncryptUseCase on every get, always around the memoized machine and
     * request processor.
     */
    private val prepareToEncryptProvider: Provider<PrepareToEncryptUseCase> = Provider {
        PrepareToEncryptUseCase(olmMachineProvider.get(), getRoomUserIdsProvider.get(), ensureUsersKeysProvider.get(), outgoingRequestsProcessorProvider.get(), c.cryptoSessionInfoProvider.get())
    }
    /**
     * Read by rustCryptoServiceProvider's lambda; it is declared here, below that provider, which
     * works only because the lambda runs after construction.
     */
    val encryptEventContentUseCaseProvider = EncryptEventContentUseCase_Factory.create(olmMachineLater, prepareToEncryptProvider, m.clockProvider.bind())

    /**
     * Decryption goes through the memoized RustCryptoService; the decrypt use case and the event
     * decryptor wrapping it are rebuilt on each get.
     */
    val decryptRoomEventUseCaseProvider = DecryptRoomEventUseCase_Factory.create(rustCryptoServiceProvider)
    val eventDecryptorProvider = EventDecryptor_Factory.create(decryptRoomEventUseCaseProvider)

    /**
     * The rate limiter receives the key backup service through a lambda reading
     * keysBackupServiceProvider itself, which only resolves once the property has been assigned.
     */
    val keysBackupServiceProvider: Provider<RustKeyBackupService> = DoubleCheck.provider(
            RustKeyBackupService_Factory.create(
                    olmMachineLater, requestSenderProvider, dispatchers, megolmSessionImportManagerProvider, cryptoCoroutineScopeProvider,
                    m.matrixConfigurationProvider,
                    PerSessionBackupQueryRateLimiter_Factory.create(dispatchers, Provider<KeysBackupService> { keysBackupServiceProvider.get() }, m.clockProvider.bind())
            )
    )

    /**
     * Kotlin's lazy builds the injector on first access and returns the same one afterwards; it
     * depends only on the files directory provider.
     */
    val updateTrustWorkerInjector: MembersInjector<UpdateTrustWorker> by lazy {
        UpdateTrustWorker_MembersInjector.create(UpdateTrustWorkerDataRepository_Factory.create(c.filesDirProvider))
    }

    /**
     * The cast is unchecked because of erasure: a provider of the wrong type passes here and fails
     * with ClassCastException only where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(provider: Provider<*>): Provider<T> = provider as Provider<T>
}
