/*
 * Converts a List of VerificationRequest to and from a buffer: first an Int count, then each
 * element in list order through FfiConverterTypeVerificationRequest.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeVerificationRequest: FfiConverterRustBuffer<List<VerificationRequest>> {
    override fun read(buf: ByteBuffer): List<VerificationRequest> {
        val len = buf.getInt()
        return List<VerificationRequest>(len) {
            FfiConverterTypeVerificationRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<VerificationRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeVerificationRequest.allocationSize(it) }.sum()
        return sizeForItems + sizeForLength
    }

    override fun write(value: List<VerificationRequest>, buf: ByteBuffer) {
        // The count goes first because read needs it before decoding any element, and the elements
        // must follow in the same order.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeVerificationRequest.write(it, buf)
        }
    }
}
