/*
 * Encodes CancelInfo as the reason string, then the cancel code string, then the cancelledByUs
 * flag, and read takes them back in that order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCancelInfo: FfiConverterRustBuffer<CancelInfo> {
    override fun read(buf: ByteBuffer): CancelInfo {
        return CancelInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Each string is sized at 3 bytes per char plus a 4-byte prefix, as an upper bound. A 3-char
     * reason reserves 13 bytes even when its UTF-8 form is shorter.
     */
    override fun allocationSize(value: CancelInfo) = (
            FfiConverterString.allocationSize(value.reason) +
                    FfiConverterString.allocationSize(value.cancelCode) +
                    FfiConverterBoolean.allocationSize(value.cancelledByUs)
            )

    override fun write(value: CancelInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.reason, buf)
        FfiConverterString.write(value.cancelCode, buf)
        FfiConverterBoolean.write(value.cancelledByUs, buf)
    }
}
