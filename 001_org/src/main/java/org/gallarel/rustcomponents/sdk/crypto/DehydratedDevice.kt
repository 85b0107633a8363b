package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a Rust object held by handle. callCounter starts at 1 for the object's own reference, and
 * the Rust object is freed only when the counter reaches 0.
 */
open class DehydratedDevice: Disposable, AutoCloseable, DehydratedDeviceInterface {
    val `handle`: Long
    val cleanable: UniffiCleaner.Cleanable?
    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.`handle` = handle
        // The clean action holds only the handle, so it keeps no reference back to this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
    * This constructor can be used to instantiate a fake object. Any
    * attempt to actually use an object constructed this way will fail as there is no
    * connected Rust object.
    */
    @Suppress("UNUSED_PARAMETER")
    public constructor(noHandle: NoHandle) {
        this.`handle` = 0
        this.cleanable = null
    }

    public fun uniffiCloneHandle(): Long {
        if (`handle` == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevice(`handle`, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The counter is raised before the call and lowered after it. A destroy() during a call
     * therefore delays freeing until the last call finishes.
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Throws rather than letting the count wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, never the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    public class UniffiCleanAction(private val handle: Long): Runnable {
        public override fun run() {
            // A fake object created from NoHandle owns nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevice(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    @Throws(DehydrationException::class)override fun `keysForUpload`(`deviceDisplayName`: kotlin.String, `pickleKey`: DehydratedDeviceKey): UploadDehydratedDeviceRequest {
            // Lifting runs after callWithHandle returns. A failed status throws before lift is
            // reached.
            return FfiConverterTypeUploadDehydratedDeviceRequest.lift(callWithHandle {
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevice_keys_for_upload(it,
            FfiConverterString.lower(`deviceDisplayName`),FfiConverterTypeDehydratedDeviceKey.lower(`pickleKey`),status)
        uniffiCheckCallStatus(DehydrationException, status)
        result
    })
    }

    companion object
}
