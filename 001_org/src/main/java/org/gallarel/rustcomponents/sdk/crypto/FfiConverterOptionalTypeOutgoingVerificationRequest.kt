/*
 * Serializes an optional OutgoingVerificationRequest. write puts out a 0 byte for null, or a 1
 * byte followed by FfiConverterTypeOutgoingVerificationRequest's encoding, and read reverses this
 * by taking the flag before delegating.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOutgoingVerificationRequest : FfiConverterRustBuffer<OutgoingVerificationRequest?> {
    override fun read(buf: ByteBuffer): OutgoingVerificationRequest? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOutgoingVerificationRequest.read(buf)
    }

    override fun allocationSize(value: OutgoingVerificationRequest?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This must match write exactly: one flag byte plus the inner request's size, so a
            // buffer sized from it fits the written bytes.
            return 1UL + FfiConverterTypeOutgoingVerificationRequest.allocationSize(value)
        }
    }

    override fun write(value: OutgoingVerificationRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOutgoingVerificationRequest.write(value, buf)
        }
    }
}
