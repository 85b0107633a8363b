/*
 * Encodes a nullable ConfirmVerificationResult as a single flag byte, 0 for null and 1 for
 * present, with the value's own encoding after the flag only when it is present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeConfirmVerificationResult: FfiConverterRustBuffer<ConfirmVerificationResult?> {
    override fun allocationSize(value: ConfirmVerificationResult?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 accounts for the flag byte that write puts before the value.
            return 1UL + FfiConverterTypeConfirmVerificationResult.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): ConfirmVerificationResult? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Only reached when the flag byte was nonzero.
        return FfiConverterTypeConfirmVerificationResult.read(buf)
    }

    override fun write(value: ConfirmVerificationResult?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeConfirmVerificationResult.write(value, buf)
        }
    }
}
