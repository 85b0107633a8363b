/*
 * Handles nullable QrCode values at the buffer boundary by putting a flag byte, 0 for absent and 1
 * for present, before whatever FfiConverterTypeQrCode writes.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeQrCode : FfiConverterRustBuffer<QrCode?> {
    override fun read(buf: ByteBuffer): QrCode? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeQrCode.read(buf)
    }

    override fun allocationSize(value: QrCode?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a code whose inner size is 10 needs 11 bytes.
            return 1UL + FfiConverterTypeQrCode.allocationSize(value)
        }
    }

    override fun write(value: QrCode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeQrCode.write(value, buf)
        }
    }
}
