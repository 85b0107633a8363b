/*
 * Encodes a nullable list of Ints as a one-byte presence flag, 0 for null and 1 otherwise,
 * followed by the list's own encoding when it is present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceInt: FfiConverterRustBuffer<List<kotlin.Int>?> {
    override fun allocationSize(value: List<kotlin.Int>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceInt.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): List<kotlin.Int>? {
        // Any nonzero flag byte counts as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceInt.read(buf)
    }

    override fun write(value: List<kotlin.Int>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceInt.write(value, buf)
        }
    }
}
