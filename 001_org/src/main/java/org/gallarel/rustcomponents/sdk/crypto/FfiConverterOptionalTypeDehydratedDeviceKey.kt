/*
 * Converts a nullable DehydratedDeviceKey to and from a byte buffer as one flag byte, followed by
 * the key's bytes from FfiConverterTypeDehydratedDeviceKey when the flag is set.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDehydratedDeviceKey : FfiConverterRustBuffer<DehydratedDeviceKey?> {
    override fun read(buf: ByteBuffer): DehydratedDeviceKey? {
        // Only a zero flag means null; any other byte value is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDehydratedDeviceKey.read(buf)
    }

    override fun allocationSize(value: DehydratedDeviceKey?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra byte counts the flag written before the key.
            return 1UL + FfiConverterTypeDehydratedDeviceKey.allocationSize(value)
        }
    }

    override fun write(value: DehydratedDeviceKey?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDehydratedDeviceKey.write(value, buf)
        }
    }
}
