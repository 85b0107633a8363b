package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A native object the bindings hold by handle: the handle is cloned for each use and freed once,
 * by the cleaner, when the object is destroyed or unreachable.
 */
abstract class UniffiObject(
        val handle: Long,
        private val cloneFn: (Long, UniffiRustCallStatus) -> Long,
        freeFn: (Long, UniffiRustCallStatus) -> Unit
) : Disposable, AutoCloseable {
    val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, CleanAction(handle, freeFn))

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> cloneFn(handle, status) }

    override fun destroy() = cleanable.clean()

    override fun close() = destroy()

    private class CleanAction(private val handle: Long, private val freeFn: (Long, UniffiRustCallStatus) -> Unit) : Runnable {
        override fun run() = uniffiRustCall { status -> freeFn(handle, status) }
    }
}

/** A short authentication string verification. */
class Sas(withHandle: UniffiWithHandle, handle: Long) : UniffiObject(handle, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_clone_sas, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_free_sas)

/** A QR code verification. */
class QrCode(withHandle: UniffiWithHandle, handle: Long) : UniffiObject(handle, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_clone_qrcode, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_free_qrcode)

/** A verification request. */
class VerificationRequest(withHandle: UniffiWithHandle, handle: Long) : UniffiObject(handle, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest)

/** The backup keys the machine stores. */
class BackupKeys(withHandle: UniffiWithHandle, handle: Long) : UniffiObject(handle, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys)

/** A backup recovery key. */
class BackupRecoveryKey(withHandle: UniffiWithHandle, handle: Long) : UniffiObject(handle, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey)

/** A dehydrated device taken back. */
class RehydratedDevice(withHandle: UniffiWithHandle, handle: Long) : UniffiObject(handle, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_clone_rehydrateddevice, UniffiLib::uniffi_matrix_sdk_crypto_ffi_fn_free_rehydrateddevice)

/** The converter of a native object: its handle, in eight bytes. */
open class FfiConverterHandle<T : Any>(private val lower: (T) -> Long, private val lift: (Long) -> T) : FfiConverter<T, Long> {
    override fun lower(value: T): Long = lower.invoke(value)
    override fun lift(value: Long): T = lift.invoke(value)
    override fun read(buf: ByteBuffer): T = lift(buf.getLong())
    override fun allocationSize(value: T) = 8UL
    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

object FfiConverterTypeQrCode : FfiConverterHandle<QrCode>(QrCode::uniffiCloneHandle, { QrCode(UniffiWithHandle, it) })
object FfiConverterTypeVerificationRequest : FfiConverterHandle<VerificationRequest>(VerificationRequest::uniffiCloneHandle, { VerificationRequest(UniffiWithHandle, it) })
object FfiConverterTypeRehydratedDevice : FfiConverterHandle<RehydratedDevice>(RehydratedDevice::uniffiCloneHandle, { RehydratedDevice(UniffiWithHandle, it) })
object FfiConverterTypeDehydratedDevice : FfiConverterHandle<DehydratedDevice>(DehydratedDevice::uniffiCloneHandle, { DehydratedDevice(UniffiWithHandle, it) })
