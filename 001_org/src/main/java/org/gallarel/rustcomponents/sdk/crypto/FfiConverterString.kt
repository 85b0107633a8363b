package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * @suppress
 */
public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because lift and lower
    // treat the whole RustBuffer as the string's UTF-8 bytes, without a length prefix.

    override fun allocationSize(value: String): ULong {
        // Upper bound: at most 3 UTF-8 bytes per UTF-16 char, plus 4 bytes for the length prefix.
        return value.length.toULong() * 3UL + 4UL
    }

    /**
     * Unlike lift, this form carries its own 4-byte byte-length prefix, matching write.
     */
    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * The RustBuffer is freed in finally, so it is released even if copying fails. After lifting,
     * the caller must not touch it again.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * The buffer is sized to the exact encoded length rather than the allocationSize upper bound.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    /**
     * The prefix is the UTF-8 byte count, not value.length. For example, "é" is 1 char but 2
     * bytes.
     */
    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
