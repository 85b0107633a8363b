/*
 * Encodes a nullable string as a one-byte flag, 0 meaning null, followed by the string's own
 * encoding only when it is non-null.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalString: FfiConverterRustBuffer<kotlin.String?> {
    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): kotlin.String? {
        // The flag byte is consumed even for null, so a successful read moves the buffer forward
        // by at least one byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
