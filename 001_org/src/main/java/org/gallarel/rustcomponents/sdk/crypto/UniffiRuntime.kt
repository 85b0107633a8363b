/*
 * Supplies the pieces the bindings share when crossing into matrix_sdk_crypto_ffi. Values cross in
 * RustBuffer structures: a converter sizes a value, writes it big-endian into a native buffer and
 * hands that buffer over. Lifting reads a buffer back and always frees it. Each native call gets a
 * fresh UniffiRustCallStatus that uniffiRustCall checks afterwards, turning error and panic codes
 * into exceptions. Kotlin listeners travel the other way as odd Long handles kept in a
 * UniffiHandleMap, and JNA vtable structures give the native side their callbacks.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The runtime the generated bindings of matrix_sdk_crypto_ffi share: the buffers and call status
 * passed across the FFI, the converters' base types, the handle lifecycle and the cleaner.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * Field order must match the native layout: capacity is the allocated size, and len is the
     * number of bytes in use.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * After this copy, both structures point at the same native memory, so only one of them may be
     * freed.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    /**
     * The view covers len bytes, not capacity: with capacity 16 and len 5 it is 5 bytes long. It
     * reads native memory directly, so it is valid only until the buffer is freed, and it is null
     * when data is null.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        /**
         * The status is checked before the null check, so a failed call throws its status error
         * first. A size above Long.MAX_VALUE becomes negative in toLong().
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.ffi_matrix_sdk_crypto_ffi_rustbuffer_free(buf, status)
        }
    }
}

@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS
    fun isError(): Boolean = code == UNIFFI_CALL_ERROR
    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}

class InternalException(message: String) : kotlin.Exception(message)

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * The error buffer is freed without being read, so its content is lost. uniffiRustCall uses this
 * handler for every call it wraps.
 */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * The checks run in order: success, then error, then panic. An error hands error_buf to the
 * handler. A panic reads a message from error_buf when len > 0 and otherwise throws "Rust panic".
 */
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: $status.code")
    }
}

/**
 * Each call gets a fresh status. The result is computed first but is returned only if the check
 * passes; otherwise the exception replaces it.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return result
}

interface FfiConverter<KotlinType, FfiType> {
    /**
     * Example: if allocationSize gives 12 and write puts in 9 bytes, len becomes 9. writeField
     * updates the native struct as well as the Kotlin field. Any failure, including a write past
     * capacity, frees the buffer before the exception is rethrown.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, bbuf)
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * The buffer is freed in finally, whether lifting succeeds or fails. Bytes left over, such as
     * len 9 with only 8 read, cause a throw.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    /**
     * The result must be at least the number of bytes write produces, because lowerIntoRustBuffer
     * sizes the buffer from it.
     */
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

interface Disposable {
    fun destroy()

    companion object {
        // Nulls and non-Disposable values are skipped. Objects are destroyed in argument order,
        // and an exception stops the remaining ones.
        fun destroy(vararg args: Any?) {
            args.filterIsInstance<Disposable>().forEach(Disposable::destroy)
        }
    }
}

/** Marks the constructor that takes a handle the native side handed out. */
object UniffiWithHandle

/** Marks the constructor of a fake object that holds no native handle. */
object NoHandle

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        fun create(): UniffiCleaner = JavaLangRefCleaner()
    }
}

/**
 * One Cleaner, running its own thread, serves every registration. A task that holds a reference to
 * its value keeps that value reachable, so the value is never cleaned.
 */
private class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

private class JavaLangRefCleanable(val cleanable: java.lang.ref.Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

/** The foreign objects (listeners) handed to the native side, by handle. */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long {
        // Starting at 1 and stepping by 2 gives the odd handles 1, 3, 5 and so on, and concurrent
        // inserts still receive distinct handles.
        val handle = counter.getAndAdd(2)
        map.put(handle, obj)
        return handle
    }

    /**
     * Stores the same object under a new handle, and each handle must be removed separately.
     * Removing an unknown or already removed handle throws.
     */
    fun clone(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    fun get(handle: Long): T = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

internal interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

internal interface UniffiCallbackInterfaceProgressListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, progress: Int, total: Int, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * This field order is the slot order the native side sees: free, clone, onProgress.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onProgress")
internal open class UniffiVTableCallbackInterfaceProgressListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onProgress: UniffiCallbackInterfaceProgressListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onProgress: UniffiCallbackInterfaceProgressListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceProgressListener(uniffiFree, uniffiClone, onProgress), Structure.ByValue
}

interface ProgressListener {
    fun onProgress(progress: Int, total: Int)
}

object FfiConverterTypeProgressListener : FfiConverter<ProgressListener, Long> {
    internal val handleMap = UniffiHandleMap<ProgressListener>()

    /**
     * Each lower adds a new map entry and a new handle, even for a listener already stored. lift
     * only looks up the entry, and nothing in this object removes entries.
     */
    override fun lower(value: ProgressListener): Long = handleMap.insert(value)
    override fun lift(value: Long): ProgressListener = handleMap.get(value)
    override fun read(buf: ByteBuffer): ProgressListener = lift(buf.getLong())
    /**
     * A handle is one 8-byte long, stored big-endian in the buffers set up here.
     */
    override fun allocationSize(value: ProgressListener) = 8UL
    override fun write(value: ProgressListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
