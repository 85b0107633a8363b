/*
 * Mirrors a native record of a handle and an optional free callback, with a by-value subclass for
 * native calls.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField internal var handle: Long = 0L,
    @JvmField internal var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    class UniffiByValue(
        handle: Long = 0L,
        free: UniffiForeignFutureDroppedCallback? = null,
    ): UniffiForeignFutureDroppedCallbackStruct(handle, free), Structure.ByValue

    /**
     * Copies the handle and the callback reference from another instance.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }

}
