/*
 * Holds the runtime that the matrix_sdk_crypto converters share. A call-status structure is
 * checked after a native call, and the native library, with its buffer alloc and free functions,
 * is loaded on first use. The RustBuffer converter base has lower allocate a native buffer of
 * allocationSize bytes, write into it big-endian and record the written length, while lift reads a
 * buffer and then frees it. Enum converters encode a constant as its ordinal plus one.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Callback
import com.sun.jna.Library
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import unnamed.DecryptionSettings

/*
 * The runtime of the matrix_sdk_crypto bindings (the types the crypto FFI library shares with this
 * crate): call status, the library's buffer functions and the converters of its types.
 */

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    /**
     * Zero means success; any other value makes checkCallStatus throw with that code.
     */
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == 0.toByte()
}

internal fun checkCallStatus(status: UniffiRustCallStatus) {
    if (!status.isSuccess()) {
        throw InternalException("Rust call failed with code ${status.code}")
    }
}

/** The crate is linked into the same native library as matrix_sdk_crypto_ffi. */
internal fun libraryName(): String = "matrix_sdk_crypto_ffi"

internal interface UniffiLib : Library {
    companion object {
        /**
         * Loaded by lazy on first access to INSTANCE, so no library is loaded until the first
         * native call.
         */
        internal val INSTANCE: UniffiLib by lazy {
            org.gallarel.rustcomponents.sdk.crypto.loadIndirect(libraryName()) as UniffiLib
        }
    }

    fun ffi_matrix_sdk_crypto_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_crypto_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
}

internal interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}

internal interface FfiConverterRustBuffer<KotlinType> {
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)

    /**
     * The native buffer is freed in finally, so it is released even when read throws.
     */
    fun lift(value: RustBuffer.ByValue): KotlinType {
        val byteBuf = value.asByteBuffer()!!
        try {
            return read(byteBuf)
        } finally {
            RustBuffer.free(value)
        }
    }

    fun lower(value: KotlinType): RustBuffer.ByValue {
        val status = UniffiRustCallStatus()
        val rbuf = UniffiLib.INSTANCE.ffi_matrix_sdk_crypto_rustbuffer_alloc(allocationSize(value).toLong(), status)
        checkCallStatus(status)
        // Wraps the whole allocated capacity as a big-endian ByteBuffer, so writes land directly
        // in native memory.
        val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }
        write(value, bbuf)
        // len becomes the bytes actually written, and writeField pushes that Java-side change into
        // the native struct memory before the buffer is returned.
        rbuf.len = bbuf.position().toLong()
        rbuf.writeField("len")
        return rbuf
    }
}

internal open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    override fun read(buf: ByteBuffer): E = try {
        // Tag is ordinal plus one, so a tag of 0 gives index -1 and a tag past the last constant
        // overruns the array. Both raise IndexOutOfBoundsException, which is rewrapped here. For
        // example, with three constants, tag 3 reads values[2].
        values[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
    override fun allocationSize(value: E) = 4UL
    override fun write(value: E, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

internal object FfiConverterTypeCollectStrategy : FfiConverterEnum<CollectStrategy>(CollectStrategy.values())
internal object FfiConverterTypeLocalTrust : FfiConverterEnum<LocalTrust>(LocalTrust.values())
internal object FfiConverterTypeTrustRequirement : FfiConverterEnum<TrustRequirement>(TrustRequirement.values())

internal object FfiConverterTypeDecryptionSettings : FfiConverterRustBuffer<DecryptionSettings> {
    override fun read(buf: ByteBuffer) = DecryptionSettings(FfiConverterTypeTrustRequirement.read(buf))
    /**
     * The settings encode as a single enum tag, so 4 bytes.
     */
    override fun allocationSize(value: DecryptionSettings) = 4UL
    override fun write(value: DecryptionSettings, buf: ByteBuffer) = FfiConverterTypeTrustRequirement.write(value.senderDeviceTrustRequirement, buf)
}
