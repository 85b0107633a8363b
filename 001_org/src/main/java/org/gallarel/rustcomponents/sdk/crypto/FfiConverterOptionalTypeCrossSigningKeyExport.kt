/*
 * Encodes a nullable CrossSigningKeyExport as a presence byte, 0 for null and 1 otherwise,
 * followed by the export's own encoding when there is a value.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeCrossSigningKeyExport: FfiConverterRustBuffer<CrossSigningKeyExport?> {
    override fun allocationSize(value: CrossSigningKeyExport?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size of a present export is its own encoded size plus the one flag byte.
            return 1UL + FfiConverterTypeCrossSigningKeyExport.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): CrossSigningKeyExport? {
        // The flag byte is consumed before the null check, so the buffer moves forward for null as
        // well.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCrossSigningKeyExport.read(buf)
    }

    override fun write(value: CrossSigningKeyExport?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCrossSigningKeyExport.write(value, buf)
        }
    }
}
