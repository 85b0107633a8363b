/*
 * Encodes a nullable list of strings as a presence byte, 0 for null and 1 for a list, followed by
 * the sequence encoding only when a list is present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<List<kotlin.String>?> {
    override fun allocationSize(value: List<kotlin.String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one flag byte plus whatever FfiConverterSequenceString reports, which
            // matches the two steps in write.
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): List<kotlin.String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun write(value: List<kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
