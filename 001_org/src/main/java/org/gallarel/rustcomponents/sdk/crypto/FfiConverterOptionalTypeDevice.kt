/*
 * Reads and writes an optional Device as a one-byte flag, 0 for null and 1 for present, with
 * FfiConverterTypeDevice handling the bytes after the flag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDevice: FfiConverterRustBuffer<Device?> {
    override fun read(buf: ByteBuffer): Device? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDevice.read(buf)
    }

    override fun allocationSize(value: Device?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For a non-null device, this is one flag byte plus the device's own size.
            return 1UL + FfiConverterTypeDevice.allocationSize(value)
        }
    }

    override fun write(value: Device?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDevice.write(value, buf)
        }
    }
}
