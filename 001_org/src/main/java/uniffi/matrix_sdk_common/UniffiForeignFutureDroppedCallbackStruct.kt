/*
 * Describes a native struct holding a numeric handle and a free callback, laid out by JNA in the
 * listed field order; the nested by-value class lets it cross the FFI directly.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField internal var handle: Long = 0L,
    @JvmField internal var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    class UniffiByValue(
        handle: Long = 0L,
        free: UniffiForeignFutureDroppedCallback? = null,
    ): UniffiForeignFutureDroppedCallbackStruct(handle,free,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }

}
