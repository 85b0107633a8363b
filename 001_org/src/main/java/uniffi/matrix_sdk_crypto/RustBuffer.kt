/*
 * Mirrors a native byte buffer: capacity, length, then data pointer.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

@Structure.FieldOrder("capacity", "len", "data")
internal open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    /**
     * Returns null when data is null; otherwise a big-endian ByteBuffer over the first len bytes
     * at the pointer, so len 5 gives a five-byte view.
     */
    fun asByteBuffer() =
        this.data?.let {
            it.getByteBuffer(0, this.len.toLong()).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
        }

    companion object {
        /**
         * Releases the buffer natively with a fresh status, then passes that status to
         * checkCallStatus.
         */
        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_matrix_sdk_crypto_rustbuffer_free(buf, status)
            checkCallStatus(status)
        }
    }
}
