/*
 * Wraps a native crypto object held as a Long handle and exposes its operations as Kotlin methods.
 * The primary constructor creates the native object, and the handle-taking constructor registers a
 * clean action that frees it. destroy and close drop the reference held since creation, and every
 * wrapped operation runs inside callWithHandle, which counts in-flight calls so the native object
 * is freed only once that reference and all running calls are gone. Each operation lowers its
 * arguments with FfiConverter objects, calls a UniffiLib function with a cloned handle and a fresh
 * status, checks that status with an error handler, then lifts the raw result into a Kotlin type.
 * Once the counter has reached zero, later calls throw IllegalStateException.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeLocalTrust
import uniffi.matrix_sdk_crypto.LocalTrust

import unnamed.DecryptionSettings

/**
 * Because the class is AutoCloseable, Kotlin's use block can release an instance: it calls close,
 * which calls destroy.
 */
open class OlmMachine : Disposable, AutoCloseable, OlmMachineInterface {
    /**
     * The kotlin.run block runs before delegating to the handle-taking constructor, so the native
     * object is created and its status checked first. If that check throws, construction fails
     * before any clean action is registered. A null passphrase is lowered by
     * FfiConverterOptionalString as an absent value, not as an empty string.
     */
    constructor(
        userId: kotlin.String,
        deviceId: kotlin.String,
        path: kotlin.String,
        passphrase: kotlin.String?
    ) :
        this(
            UniffiWithHandle,
            kotlin.run {
                // Each native call gets its own status object, which the native side fills in and
                // uniffiCheckCallStatus reads right after the call.
                val status = UniffiRustCallStatus()
                val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new(
                    FfiConverterString.lower(userId), FfiConverterString.lower(deviceId), FfiConverterString.lower(
                        path
                    ), FfiConverterOptionalString.lower(passphrase), status
                )
                // The handle is only returned after the status passes the CryptoStoreException
                // handler, so a failed creation never produces a registered handle.
                uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
                newHandle
            }
        )

    /**
     * The UniffiWithHandle argument is never read; it only picks this overload over the string
     * constructor, since both would otherwise be reachable from outside.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action is built from the Long handle alone, so it does not refer back to this
        // object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // This constructor can be used to instantiate a fake object. Only used for tests. Any
    // attempt to actually use an object constructed this way will fail as there is no
    // connected Rust object.
    internal constructor(noHandle: org.gallarel.rustcomponents.sdk.crypto.NoHandle) {
        // Zero marks the fake object. uniffiCloneHandle rejects it, and UniffiCleanAction skips
        // freeing for it. With cleanable null, the clean calls in destroy and callWithHandle do
        // nothing.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Asks the native side for a new handle to the same object, so each call gets its own handle
     * instead of the field. Clone failures are checked with the null error handler, which takes no
     * typed exception.
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has no native counterpart, so cloning it fails here with
        // InternalException instead of passing zero across.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * Worked example: the counter starts at 1. Two calls in progress raise it to 3, destroy lowers
     * it to 2, and the calls finishing take it to 1 and then 0. The call that reaches 0 runs
     * clean. Without calls in progress, destroy goes from 1 to 0 and cleans at once.
     */
    override fun destroy() {
        // Only the first call releases the reference held since creation.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // The counter can reach zero only once, because callWithHandle refuses to increment
            // from zero. So clean is reached from here or from callWithHandle at most once.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * destroy is already idempotent through wasDestroyed. The lock also serialises close calls
     * made on the same instance.
     */
    @Synchronized
    override fun close() {
        destroy()
    }

    /**
     * Makes sure the creation reference is dropped exactly once. A second destroy without this
     * guard would decrement again and could free the native object while a call is still using it.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference held since creation. Each callWithHandle adds one while it
     * runs and removes it in its finally block.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * Zero only for NoHandle objects. The operation methods never pass this field to native code
     * directly: it is cloned per call and passed to the free function.
     */
    val handle: Long
    /**
     * The registration that frees the native object, or null for NoHandle objects.
     */
    val cleanable: UniffiCleaner.Cleanable?
    
    companion object {

    }
    /**
     * Runs when cleanup is triggered, either by the counter reaching zero or by the cleaner once
     * the object is unreachable. It carries only the handle value.
     */
    internal class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            // Releases the native object this handle refers to. Free failures go through the null
            // error handler.
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Inline, so block's result type passes straight through and lambdas in the operation methods
     * compile without extra allocation. The increment, call and decrement bracket every wrapped
     * native call.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count. If another thread changes it before the compareAndSet
            // below, the loop retries with a fresh value instead of overwriting that update.
            val c = this.callCounter.get()
            // Zero means destroy has run and the last call has finished, so the native object may
            // already be freed. A call is refused rather than revived.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count and break the zero
            // checks, so the call is refused first.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a freshly cloned handle, not the field. If cloning throws, the
            // finally block still undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement aways matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    
    override fun `backupEnabled`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(
        
    it, status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The optional converter turns the raw result into either a Request or null. Callers must
     * handle both.
     */
    @Throws(CryptoStoreException::class)override fun `backupRoomKeys`(): Request? {
            return FfiConverterOptionalTypeRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Store failures arrive as CryptoStoreException through its ErrorHandler. The result is a
     * non-null BootstrapCrossSigningResult.
     */
    @Throws(CryptoStoreException::class)override fun `bootstrapCrossSigning`(): org.gallarel.rustcomponents.sdk.crypto.BootstrapCrossSigningResult {
            return FfiConverterTypeBootstrapCrossSigningResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The four strings are lowered in declaration order. shareStrategy uses the converter for the
     * imported CollectStrategy type, so the argument order here must match the native function's
     * parameter list.
     */
    @Throws(CryptoStoreException::class)override fun `createEncryptedToDeviceRequest`(`userId`: kotlin.String, `deviceId`: kotlin.String, `eventType`: kotlin.String, `content`: kotlin.String, `shareStrategy`: CollectStrategy): Request? {
            return FfiConverterOptionalTypeRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterString.lower(`eventType`),FfiConverterString.lower(`content`),FfiConverterTypeCollectStrategy.lower(`shareStrategy`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * No typed error is declared, so a non-success status is handled by the null error handler.
     */
    override fun `crossSigningStatus`(): org.gallarel.rustcomponents.sdk.crypto.CrossSigningStatus {
            return FfiConverterTypeCrossSigningStatus.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(
        
    it, status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Failures surface as DecryptionException rather than CryptoStoreException. The two Boolean
     * flags and the DecryptionSettings from the unnamed package are each lowered with their own
     * converter before the call.
     */
    @Throws(DecryptionException::class)override fun `decryptRoomEvent`(`event`: kotlin.String, `roomId`: kotlin.String, `handleVerificationEvents`: kotlin.Boolean, `strictShields`: kotlin.Boolean, `decryptionSettings`: DecryptionSettings): org.gallarel.rustcomponents.sdk.crypto.DecryptedEvent {
            return FfiConverterTypeDecryptedEvent.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(
        
    it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`handleVerificationEvents`),FfiConverterBoolean.lower(`strictShields`),FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`), status
    )
    uniffiCheckCallStatus(DecryptionException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Returns another wrapped native type, lifted from the raw result by
     * FfiConverterTypeDehydratedDevices.
     */
    override fun `dehydratedDevices`(): org.gallarel.rustcomponents.sdk.crypto.DehydratedDevices {
            return FfiConverterTypeDehydratedDevices.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(
        
    it, status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Read-only query using the null error handler. The string is lifted after the call counter is
     * released.
     */
    override fun `deviceId`(): kotlin.String {
            return FfiConverterString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(
        
    it, status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Methods with no result return callWithHandle's Unit directly, with no lift step. Only the
     * status check can end them early, by throwing.
     */
    @Throws(CryptoStoreException::class)override fun `disableBackup`() {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    /**
     * roomId is lowered as a plain string; the Kotlin side does no format check.
     */
    @Throws(CryptoStoreException::class)override fun `discardRoomKey`(`roomId`: kotlin.String) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(
        
    it, FfiConverterString.lower(`roomId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    /**
     * Uses DecodeException's handler, not the store error handler used by the other backup
     * methods.
     */
    @Throws(DecodeException::class)override fun `enableBackupV1`(`key`: org.gallarel.rustcomponents.sdk.crypto.MegolmV1BackupKey, `version`: kotlin.String) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(
        
    it, FfiConverterTypeMegolmV1BackupKey.lower(`key`),FfiConverterString.lower(`version`), status
    )
    uniffiCheckCallStatus(DecodeException.ErrorHandler, status)
    }
    }
    
    
    /**
     * roomId, eventType and content are passed as three separate strings and a single String comes
     * back.
     */
    @Throws(CryptoStoreException::class)override fun `encrypt`(`roomId`: kotlin.String, `eventType`: kotlin.String, `content`: kotlin.String): kotlin.String {
            return FfiConverterString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(
        
    it, FfiConverterString.lower(`roomId`),FfiConverterString.lower(`eventType`),FfiConverterString.lower(`content`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Nullable result: the optional converter yields null or a CrossSigningKeyExport.
     */
    @Throws(CryptoStoreException::class)override fun `exportCrossSigningKeys`(): org.gallarel.rustcomponents.sdk.crypto.CrossSigningKeyExport? {
            return FfiConverterOptionalTypeCrossSigningKeyExport.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * rounds is lowered as a signed Int with no range check here. Any limit on it, including zero
     * or negative values, is left to the native side.
     */
    @Throws(CryptoStoreException::class)override fun `exportRoomKeys`(`passphrase`: kotlin.String, `rounds`: kotlin.Int): kotlin.String {
            return FfiConverterString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(
        
    it, FfiConverterString.lower(`passphrase`),FfiConverterInt.lower(`rounds`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The only method using SecretsBundleExportException's handler. It returns the bundle as a
     * String.
     */
    @Throws(SecretsBundleExportException::class)override fun `exportSecretsBundle`(): kotlin.String {
            return FfiConverterString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(
        
    it, status
    )
    uniffiCheckCallStatus(SecretsBundleExportException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The optional converter yields null or BackupKeys.
     */
    @Throws(CryptoStoreException::class)override fun `getBackupKeys`(): org.gallarel.rustcomponents.sdk.crypto.BackupKeys? {
            return FfiConverterOptionalTypeBackupKeys.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * timeout is a UInt and is lowered with FfiConverterUInt, so negative values cannot be
     * expressed. The device result may be null.
     */
    @Throws(CryptoStoreException::class)override fun `getDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String, `timeout`: kotlin.UInt): org.gallarel.rustcomponents.sdk.crypto.Device? {
            return FfiConverterOptionalTypeDevice.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterUInt.lower(`timeout`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Same timeout handling as getDevice; the identity result may be null.
     */
    @Throws(CryptoStoreException::class)override fun `getIdentity`(`userId`: kotlin.String, `timeout`: kotlin.UInt): org.gallarel.rustcomponents.sdk.crypto.UserIdentity? {
            return FfiConverterOptionalTypeUserIdentity.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(
        
    it, FfiConverterString.lower(`userId`),FfiConverterUInt.lower(`timeout`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The user list is lowered as a string sequence. An empty list is passed across as is, not
     * rejected.
     */
    @Throws(CryptoStoreException::class)override fun `getMissingSessions`(`users`: List<kotlin.String>): Request? {
            return FfiConverterOptionalTypeRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(
        
    it, FfiConverterSequenceString.lower(`users`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * A store read that can fail, so unlike backupEnabled it declares CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)override fun `getOnlyAllowTrustedDevices`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Returns null or the RoomSettings for the given room id.
     */
    @Throws(CryptoStoreException::class)override fun `getRoomSettings`(`roomId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.RoomSettings? {
            return FfiConverterOptionalTypeRoomSettings.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(
        
    it, FfiConverterString.lower(`roomId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Unlike getDevice, this returns a list rather than an optional, lifted with the sequence
     * converter.
     */
    @Throws(CryptoStoreException::class)override fun `getUserDevices`(`userId`: kotlin.String, `timeout`: kotlin.UInt): List<org.gallarel.rustcomponents.sdk.crypto.Device> {
            return FfiConverterSequenceTypeDevice.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(
        
    it, FfiConverterString.lower(`userId`),FfiConverterUInt.lower(`timeout`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Non-throwing lookup by user and flow id. A missing entry comes back as null through the
     * optional converter.
     */
    override fun `getVerification`(`userId`: kotlin.String, `flowId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.Verification? {
            return FfiConverterOptionalTypeVerification.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`flowId`), status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Same shape as getVerification, but lifted as an optional VerificationRequest.
     */
    override fun `getVerificationRequest`(`userId`: kotlin.String, `flowId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.VerificationRequest? {
            return FfiConverterOptionalTypeVerificationRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`flowId`), status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Returns a list, possibly empty, instead of null.
     */
    override fun `getVerificationRequests`(`userId`: kotlin.String): List<org.gallarel.rustcomponents.sdk.crypto.VerificationRequest> {
            return FfiConverterSequenceTypeVerificationRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(
        
    it, FfiConverterString.lower(`userId`), status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Lifted as a String-to-String map through FfiConverterMapStringString.
     */
    override fun `identityKeys`(): Map<kotlin.String, kotlin.String> {
            return FfiConverterMapStringString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(
        
    it, status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Import failures surface as SecretImportException.
     */
    @Throws(SecretImportException::class)override fun `importCrossSigningKeys`(`export`: org.gallarel.rustcomponents.sdk.crypto.CrossSigningKeyExport) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(
        
    it, FfiConverterTypeCrossSigningKeyExport.lower(`export`), status
    )
    uniffiCheckCallStatus(SecretImportException.ErrorHandler, status)
    }
    }
    
    /**
     * The listener is lowered with FfiConverterTypeProgressListener and passed with the keys
     * string in the same native call. Failures surface as KeyImportException.
     */
    @Throws(KeyImportException::class)override fun `importDecryptedRoomKeys`(`keys`: kotlin.String, `progressListener`: ProgressListener): org.gallarel.rustcomponents.sdk.crypto.KeysImportResult {
            return FfiConverterTypeKeysImportResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(
        
    it, FfiConverterString.lower(`keys`),FfiConverterTypeProgressListener.lower(`progressListener`), status
    )
    uniffiCheckCallStatus(KeyImportException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Like importDecryptedRoomKeys, with an extra passphrase string lowered between keys and
     * listener.
     */
    @Throws(KeyImportException::class)override fun `importRoomKeys`(`keys`: kotlin.String, `passphrase`: kotlin.String, `progressListener`: ProgressListener): org.gallarel.rustcomponents.sdk.crypto.KeysImportResult {
            return FfiConverterTypeKeysImportResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(
        
    it, FfiConverterString.lower(`keys`),FfiConverterString.lower(`passphrase`),FfiConverterTypeProgressListener.lower(`progressListener`), status
    )
    uniffiCheckCallStatus(KeyImportException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Takes a backup version string in place of a passphrase; argument order is keys, version,
     * listener.
     */
    @Throws(KeyImportException::class)override fun `importRoomKeysFromBackup`(`keys`: kotlin.String, `backupVersion`: kotlin.String, `progressListener`: ProgressListener): org.gallarel.rustcomponents.sdk.crypto.KeysImportResult {
            return FfiConverterTypeKeysImportResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(
        
    it, FfiConverterString.lower(`keys`),FfiConverterString.lower(`backupVersion`),FfiConverterTypeProgressListener.lower(`progressListener`), status
    )
    uniffiCheckCallStatus(KeyImportException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * A Boolean result that can also fail with CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)override fun `isIdentityVerified`(`userId`: kotlin.String): kotlin.Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(
        
    it, FfiConverterString.lower(`userId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Same pattern as isIdentityVerified, on a different native function.
     */
    @Throws(CryptoStoreException::class)override fun `isUserTracked`(`userId`: kotlin.String): kotlin.Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(
        
    it, FfiConverterString.lower(`userId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * requestType is lowered with its own enum converter, and responseBody is passed as a raw
     * string with no parsing on the Kotlin side.
     */
    @Throws(CryptoStoreException::class)override fun `markRequestAsSent`(`requestId`: kotlin.String, `requestType`: org.gallarel.rustcomponents.sdk.crypto.RequestType, `responseBody`: kotlin.String) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(
        
    it, FfiConverterString.lower(`requestId`),FfiConverterTypeRequestType.lower(`requestType`),FfiConverterString.lower(`responseBody`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * Always returns a list, possibly empty, lifted with the sequence converter.
     */
    @Throws(CryptoStoreException::class)override fun `outgoingRequests`(): List<org.gallarel.rustcomponents.sdk.crypto.Request> {
            return FfiConverterSequenceTypeRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Returns a Boolean from the native side; store failures throw CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)override fun `queryMissingSecretsFromOtherSessions`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * keyCounts is lowered as a String-to-Int map. The optional-sequence converter lowers
     * unusedFallbackKeys, so null and an empty list stay distinct. The six arguments are passed in
     * declaration order.
     */
    @Throws(CryptoStoreException::class)override fun `receiveSyncChanges`(`events`: kotlin.String, `deviceChanges`: org.gallarel.rustcomponents.sdk.crypto.DeviceLists, `keyCounts`: Map<kotlin.String, kotlin.Int>, `unusedFallbackKeys`: List<kotlin.String>?, `nextBatchToken`: kotlin.String, `decryptionSettings`: DecryptionSettings): org.gallarel.rustcomponents.sdk.crypto.SyncChangesResult {
            return FfiConverterTypeSyncChangesResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(
        
    it, FfiConverterString.lower(`events`),FfiConverterTypeDeviceLists.lower(`deviceChanges`),FfiConverterMapStringInt.lower(`keyCounts`),FfiConverterOptionalSequenceString.lower(`unusedFallbackKeys`),FfiConverterString.lower(`nextBatchToken`),FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Same arguments as receiveVerificationEvent but a different native function; neither returns
     * a value.
     */
    @Throws(CryptoStoreException::class)override fun `receiveUnencryptedVerificationEvent`(`event`: kotlin.String, `roomId`: kotlin.String) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(
        
    it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    /**
     * event and roomId are lowered as strings; the method returns Unit.
     */
    @Throws(CryptoStoreException::class)override fun `receiveVerificationEvent`(`event`: kotlin.String, `roomId`: kotlin.String) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(
        
    it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * Failures use DecryptionException's handler, like decryptRoomEvent. Returns a KeyRequestPair.
     */
    @Throws(DecryptionException::class)override fun `requestRoomKey`(`event`: kotlin.String, `roomId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.KeyRequestPair {
            return FfiConverterTypeKeyRequestPair.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(
        
    it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`), status
    )
    uniffiCheckCallStatus(DecryptionException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The methods list is lowered as a string sequence; the result may be null.
     */
    @Throws(CryptoStoreException::class)override fun `requestSelfVerification`(`methods`: List<kotlin.String>): org.gallarel.rustcomponents.sdk.crypto.RequestVerificationResult? {
            return FfiConverterOptionalTypeRequestVerificationResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(
        
    it, FfiConverterSequenceString.lower(`methods`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Four arguments, the last a string sequence. The VerificationRequest result is optional.
     */
    @Throws(CryptoStoreException::class)override fun `requestVerification`(`userId`: kotlin.String, `roomId`: kotlin.String, `eventId`: kotlin.String, `methods`: List<kotlin.String>): org.gallarel.rustcomponents.sdk.crypto.VerificationRequest? {
            return FfiConverterOptionalTypeVerificationRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`roomId`),FfiConverterString.lower(`eventId`),FfiConverterSequenceString.lower(`methods`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Returns an optional RequestVerificationResult, the same type as requestSelfVerification.
     */
    @Throws(CryptoStoreException::class)override fun `requestVerificationWithDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String, `methods`: List<kotlin.String>): org.gallarel.rustcomponents.sdk.crypto.RequestVerificationResult? {
            return FfiConverterOptionalTypeRequestVerificationResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterSequenceString.lower(`methods`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Returns the RoomKeyCounts record, never null.
     */
    @Throws(CryptoStoreException::class)override fun `roomKeyCounts`(): org.gallarel.rustcomponents.sdk.crypto.RoomKeyCounts {
            return FfiConverterTypeRoomKeyCounts.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(
        
    it, status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * Both arguments are nullable and lowered with optional converters, so either can be passed as
     * absent.
     */
    @Throws(CryptoStoreException::class)override fun `saveRecoveryKey`(`key`: org.gallarel.rustcomponents.sdk.crypto.BackupRecoveryKey?, `version`: kotlin.String?) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(
        
    it, FfiConverterOptionalTypeBackupRecoveryKey.lower(`key`),FfiConverterOptionalString.lower(`version`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * trustState uses the converter for the imported LocalTrust type.
     */
    @Throws(CryptoStoreException::class)override fun `setLocalTrust`(`userId`: kotlin.String, `deviceId`: kotlin.String, `trustState`: LocalTrust) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterTypeLocalTrust.lower(`trustState`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * Setter paired with getOnlyAllowTrustedDevices; both go through the store error handler.
     */
    @Throws(CryptoStoreException::class)override fun `setOnlyAllowTrustedDevices`(`onlyAllowTrustedDevices`: kotlin.Boolean) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(
        
    it, FfiConverterBoolean.lower(`onlyAllowTrustedDevices`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * The algorithm is lowered with FfiConverterTypeEventEncryptionAlgorithm.
     */
    @Throws(CryptoStoreException::class)override fun `setRoomAlgorithm`(`roomId`: kotlin.String, `algorithm`: org.gallarel.rustcomponents.sdk.crypto.EventEncryptionAlgorithm) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(
        
    it, FfiConverterString.lower(`roomId`),FfiConverterTypeEventEncryptionAlgorithm.lower(`algorithm`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * The per-room form of setOnlyAllowTrustedDevices, taking the room id first.
     */
    @Throws(CryptoStoreException::class)override fun `setRoomOnlyAllowTrustedDevices`(`roomId`: kotlin.String, `onlyAllowTrustedDevices`: kotlin.Boolean) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(
        
    it, FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`onlyAllowTrustedDevices`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * Returns a possibly empty list of Request values, lifted with the sequence converter.
     */
    @Throws(CryptoStoreException::class)override fun `shareRoomKey`(`roomId`: kotlin.String, `users`: List<kotlin.String>, `settings`: org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings): List<org.gallarel.rustcomponents.sdk.crypto.Request> {
            return FfiConverterSequenceTypeRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(
        
    it, FfiConverterString.lower(`roomId`),FfiConverterSequenceString.lower(`users`),FfiConverterTypeEncryptionSettings.lower(`settings`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The result is lifted as a two-level map of strings via FfiConverterMapStringMapStringString.
     */
    @Throws(CryptoStoreException::class)override fun `sign`(`message`: kotlin.String): Map<kotlin.String, Map<kotlin.String, kotlin.String>> {
            return FfiConverterMapStringMapStringString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(
        
    it, FfiConverterString.lower(`message`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The StartSasResult may be null.
     */
    @Throws(CryptoStoreException::class)override fun `startSasWithDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.StartSasResult? {
            return FfiConverterOptionalTypeStartSasResult.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The users list is lowered as a string sequence; nothing is returned.
     */
    @Throws(CryptoStoreException::class)override fun `updateTrackedUsers`(`users`: List<kotlin.String>) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(
        
    it, FfiConverterSequenceString.lower(`users`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    }
    }
    
    
    /**
     * Non-throwing string query, like deviceId.
     */
    override fun `userId`(): kotlin.String {
            return FfiConverterString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(
        
    it, status
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
    }
    )
    }
    
    
    /**
     * The result may be null, lifted with FfiConverterOptionalString.
     */
    @Throws(CryptoStoreException::class)override fun `verificationRequestContent`(`userId`: kotlin.String, `methods`: List<kotlin.String>): kotlin.String? {
            return FfiConverterOptionalString.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(
        
    it, FfiConverterString.lower(`userId`),FfiConverterSequenceString.lower(`methods`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * backupInfo is a raw string; the result is a SignatureVerification.
     */
    @Throws(CryptoStoreException::class)override fun `verifyBackup`(`backupInfo`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.SignatureVerification {
            return FfiConverterTypeSignatureVerification.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(
        
    it, FfiConverterString.lower(`backupInfo`), status
    )
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Failures surface as SignatureException. The result is a SignatureUploadRequest.
     */
    @Throws(SignatureException::class)override fun `verifyDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.SignatureUploadRequest {
            return FfiConverterTypeSignatureUploadRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(
        
    it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`), status
    )
    uniffiCheckCallStatus(SignatureException.ErrorHandler, status)
    result
    }
    )
    }
    
    /**
     * Same error type and result type as verifyDevice, keyed by user id only.
     */
    @Throws(SignatureException::class)override fun `verifyIdentity`(`userId`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.SignatureUploadRequest {
            return FfiConverterTypeSignatureUploadRequest.lift(callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(
        
    it, FfiConverterString.lower(`userId`), status
    )
    uniffiCheckCallStatus(SignatureException.ErrorHandler, status)
    result
    }
    )
    }
    

}
