/*
 * Wraps FfiConverterTypeSas so a Sas? can pass through the buffer: a 0 byte stands for null, and a
 * 1 byte comes before the Sas encoding.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSas: FfiConverterRustBuffer<Sas?> {
    override fun read(buf: ByteBuffer): Sas? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSas.read(buf)
    }

    override fun allocationSize(value: Sas?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This is one flag byte plus the inner size, the same bytes that write puts out.
            return 1UL + FfiConverterTypeSas.allocationSize(value)
        }
    }

    override fun write(value: Sas?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSas.write(value, buf)
        }
    }
}
