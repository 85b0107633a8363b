/*
 * Encodes a nullable CancelInfo as a presence byte followed, when the flag is 1, by the value's
 * own encoding, and reads it back the same way.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeCancelInfo: FfiConverterRustBuffer<CancelInfo?> {
    override fun allocationSize(value: CancelInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCancelInfo.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): CancelInfo? {
        // Any flag other than 0 is treated as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCancelInfo.read(buf)
    }

    override fun write(value: CancelInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCancelInfo.write(value, buf)
        }
    }
}
