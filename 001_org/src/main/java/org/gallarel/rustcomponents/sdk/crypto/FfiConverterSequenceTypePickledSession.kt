/*
 * Serializes a list of PickledSession as a 4-byte element count followed by each element, in list
 * order, through FfiConverterTypePickledSession. read, write and allocationSize must all agree on
 * that layout.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypePickledSession: FfiConverterRustBuffer<List<PickledSession>> {
    override fun read(buf: ByteBuffer): List<PickledSession> {
        val len = buf.getInt()
        return List<PickledSession>(len) {
            FfiConverterTypePickledSession.read(buf)
        }
    }

    override fun allocationSize(value: List<PickledSession>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to zero, so it needs only the 4 bytes of the count.
        val sizeForItems = value.map { FfiConverterTypePickledSession.allocationSize(it) }.sum()
        return sizeForItems + sizeForLength
    }

    override fun write(value: List<PickledSession>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePickledSession.write(it, buf)
        }
    }
}
