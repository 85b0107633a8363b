package uniffi.matrix_sdk_common

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A JNA Structure describing a byte buffer passed across the FFI boundary.
 */
@Structure.FieldOrder("capacity", "len", "data")
internal open class RustBuffer : Structure() {
    /*
     * The capacity of the byte buffer, the current length of the byte buffer and the pointer to the
     * byte buffer.
     */
    @kotlin.jvm.JvmField
    var capacity: Long = 0
    /**
     * asByteBuffer views only len bytes; capacity is carried along but never read here.
     */
    @kotlin.jvm.JvmField
    var len: Long = 0
    @kotlin.jvm.JvmField
    var data: Pointer? = null

    /**
     * Returns a big-endian view on the bytes held by this buffer, or null when it has no data.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object

    /**
     * The by-reference form of [RustBuffer].
     */
    internal class ByReference: RustBuffer(), Structure.ByReference

    /**
     * Copies the pointer, not the bytes, so both structures then refer to the same native memory.
     */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }

    /**
     * The by-value form of [RustBuffer].
     */
    internal class ByValue: RustBuffer(), Structure.ByValue
}
