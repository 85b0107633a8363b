/*
 * Maps each RequestType to a 4-byte Int tag, its ordinal plus one, and back.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeRequestType : FfiConverterRustBuffer<RequestType> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 gives index 0; a tag of 0, or one past the last constant, fails here.
        RequestType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RequestType) = 4UL

    override fun write(
        value: RequestType,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
