/*
 * Declares, as a JNA Library interface, the native entry points of matrix_sdk_crypto_ffi that the
 * bindings call, and exposes one shared instance through the companion object. A call is written
 * UniffiLib.fn(...), and the companion forwards it to the object that loadIndirect returns. The
 * first use of the companion performs that load and then registers the four listener vtables.
 * Native objects cross as Long handles, with a clone_/free_ pair for each type. Structured
 * arguments and results cross as RustBuffer.ByValue values that the runtime's converters fill and
 * read. Every call except the vtable initialisers takes a UniffiRustCallStatus, which the native
 * side sets and the caller must check afterwards.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Library
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferCrypto

/**
 * The functions of the native library matrix_sdk_crypto_ffi that the bindings call. The library
 * is loaded once, when the bindings first call it, and the listener vtables are handed to it then.
 */
internal interface UniffiLib : Library {
    /**
     * The delegate expression loadIndirect(...) is evaluated when the companion is initialised,
     * before the init block runs. So when register(this) is called, every UniffiLib function on
     * this companion already forwards to the loaded library. The JVM runs this initialisation
     * once, and any other thread that touches the companion meanwhile waits for it to finish. No
     * caller therefore reaches the library before the registrations below have run.
     */
    companion object : UniffiLib by loadIndirect(componentName = "matrix_sdk_crypto_ffi") {
        init {
            // The four registrations run in this order, once per process, as part of the
            // companion's initialisation. Nothing else in this file triggers them, so they happen
            // only when some code first uses UniffiLib.
            uniffiCallbackInterfaceProgressListener.register(this)
            uniffiCallbackInterfaceSasListener.register(this)
            uniffiCallbackInterfaceQrCodeListener.register(this)
            uniffiCallbackInterfaceVerificationRequestListener.register(this)
        }

        /**
         * Created lazily and separately from the library load: the first read builds one
         * UniffiCleaner. Because lazy defaults to synchronized mode, every later read from any
         * thread sees that same instance.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * RustBuffer.alloc and RustBuffer.free wrap these two in uniffiRustCall, so a status that
     * reports failure becomes an exception instead of being ignored.
     */
    fun ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_crypto_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Each native type has a clone_/free_ pair over a Long handle. clone_ returns a further
     * handle, and each handle obtained, whether from clone_, a constructor or a method returning
     * Long, must be passed to the free_ function of its type exactly once.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_sas(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_sas(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_qrcode(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_qrcode(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_rehydrateddevice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_rehydrateddevice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * These four are the only declarations without a UniffiRustCallStatus, so a failure inside
     * them cannot be reported through a status. They receive JNA structures that hold Kotlin
     * callbacks. Under JNA's rules, such a structure and its callback objects must stay reachable
     * on the Kotlin side for as long as native code may call through them.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable: UniffiVTableCallbackInterfaceProgressListener)
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable: UniffiVTableCallbackInterfaceSasListener)
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable: UniffiVTableCallbackInterfaceQrCodeListener)
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(vtable: UniffiVTableCallbackInterfaceVerificationRequestListener)
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The constructor takes four lowered buffer arguments and returns a handle to a new native
     * object. The caller owns that handle and releases it with free_olmmachine.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new(a0: RustBuffer.ByValue, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Methods share one shape: the object's handle first, then arguments a1 onwards in declaration
     * order, then the status. A RustBuffer.ByValue result belongs to the caller, who must either
     * lift it, which frees it, or free it directly.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevice_keys_for_upload(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * This returns a Long rather than a buffer: the handle of a native object, which the caller
     * owns just like the constructor's result. dehydrateddevices_rehydrate and
     * olmmachine_dehydrated_devices return handles in the same way.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_create(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_delete_dehydrated_device_key(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_get_dehydrated_device_key(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_rehydrate(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_save_dehydrated_device_key(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    /**
     * A Byte return or argument, as here and in get_only_allow_trusted_devices,
     * is_identity_verified, is_user_tracked, query_missing_secrets_from_other_sessions and the
     * Byte parameters further down, carries a boolean as a single byte, the way UniFFI lowers
     * Boolean. No buffer is allocated or freed for these values.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * a5 has the type RustBufferCrypto, the RustBuffer.ByValue of the uniffi.matrix_sdk_crypto
     * bindings. That package's converters must lower the value, and JNA treats it as a class
     * distinct from this package's RustBuffer. decrypt_room_event, receive_sync_changes and
     * set_local_trust each take one such argument as well.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, a4: RustBuffer.ByValue, a5: RustBufferCrypto.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: Byte, a4: Byte, a5: RustBufferCrypto.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Functions with no result type report their outcome only through the status, so the caller
     * must still check it; otherwise a native failure passes unnoticed.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(handle: Long, a1: RustBuffer.ByValue, a2: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(handle: Long, a1: RustBuffer.ByValue, a2: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(handle: Long, a1: RustBuffer.ByValue, a2: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(handle: Long, a1: RustBuffer.ByValue, a2: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, a4: RustBuffer.ByValue, a5: RustBuffer.ByValue, a6: RustBufferCrypto.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, a4: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBufferCrypto.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(handle: Long, a1: Byte, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(handle: Long, a1: RustBuffer.ByValue, a2: Byte, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * JNA binds each declaration by its name and lowers arguments by position. A function added to
     * the native library must therefore be declared here with exactly its native name and argument
     * order.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
}

/**
 * The native library can't be had on this machine: its stand-in (stubs/…/MatrixSdkCryptoFfi.java)
 * is what JNA would have loaded.
 */
internal fun loadIndirect(componentName: String): UniffiLib = MatrixSdkCryptoFfi(componentName)
