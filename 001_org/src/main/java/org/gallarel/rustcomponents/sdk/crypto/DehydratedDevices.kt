package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Same lifecycle as DehydratedDevice. Count 1 belongs to the object itself, and each call in
 * progress adds 1. Whichever decrement reaches 0 frees the Rust object.
 */
open class DehydratedDevices: Disposable, AutoCloseable, DehydratedDevicesInterface {
    val `handle`: Long
    val cleanable: UniffiCleaner.Cleanable?
    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.`handle` = handle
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
        // A NoHandle object has handle 0. Cloning it is refused here, so no FFI call receives a
        // zero handle.
        if (`handle` == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(`handle`, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * close() only delegates to destroy(). wasDestroyed turns repeat calls into no-ops, so the
     * initial count is dropped at most once.
     */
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

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            // The compareAndSet retries until the increment lands on the value just checked. This
            // means no call can start after the count has reached 0.
            val c = this.callCounter.get()
            // A count of 0 means destroy() already dropped the last count and the Rust object may
            // be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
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
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Create a new dehydrated device.
     */
    @Throws(DehydrationException::class)override fun `create`(): DehydratedDevice {
            // The returned DehydratedDevice has its own handle and counter. Closing this object
            // does not close it.
            return FfiConverterTypeDehydratedDevice.lift(callWithHandle {
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_create(it,
            status)
        uniffiCheckCallStatus(DehydrationException, status)
        result
    })
    }

    /**
     * Delete cached dehydrated device keys.
     */
    @Throws(CryptoStoreException::class)override fun `deleteDehydratedDeviceKey`() {
    // Store failures here surface as CryptoStoreException, not DehydrationException.
    callWithHandle {
        val status = UniffiRustCallStatus()
        UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_delete_dehydrated_device_key(it, status)
        uniffiCheckCallStatus(CryptoStoreException, status)
    }
    }

    /**
     * Get the cached dehydrated device [`DehydratedDeviceKey`], if any.
     */
    @Throws(CryptoStoreException::class)override fun `getDehydratedDeviceKey`(): DehydratedDeviceKey? {
            // Lifted as an optional, so the result is null when no key is cached.
            return FfiConverterOptionalTypeDehydratedDeviceKey.lift(callWithHandle {
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_get_dehydrated_device_key(it,
            status)
        uniffiCheckCallStatus(CryptoStoreException, status)
        result
    })
    }

    /**
     * Rehydrate an existing dehydrated device.
     */
    @Throws(DehydrationException::class)override fun `rehydrate`(`pickleKey`: DehydratedDeviceKey, `deviceId`: kotlin.String, `deviceData`: kotlin.String): RehydratedDevice {
            return FfiConverterTypeRehydratedDevice.lift(callWithHandle {
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_rehydrate(it,
            FfiConverterTypeDehydratedDeviceKey.lower(`pickleKey`),FfiConverterString.lower(`deviceId`),FfiConverterString.lower(`deviceData`),status)
        uniffiCheckCallStatus(DehydrationException, status)
        result
    })
    }

    /**
     * Save dehydrated device keys to `CryptoStore`.
     */
    @Throws(CryptoStoreException::class)override fun `saveDehydratedDeviceKey`(`pickleKey`: DehydratedDeviceKey) {
    callWithHandle {
        val status = UniffiRustCallStatus()
        UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_save_dehydrated_device_key(it,
            FfiConverterTypeDehydratedDeviceKey.lower(`pickleKey`),status)
        uniffiCheckCallStatus(CryptoStoreException, status)
    }
    }

    companion object
}
