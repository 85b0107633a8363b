/*
 * Converts a KeyRequestPair to and from a byte buffer by handing each field to its own converter:
 * first the optional cancellation, then the key request. read, write and allocationSize must all
 * keep that same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeyRequestPair: FfiConverterRustBuffer<KeyRequestPair> {
    override fun read(buf: ByteBuffer): KeyRequestPair {
        return KeyRequestPair(
            FfiConverterOptionalTypeRequest.read(buf),
            FfiConverterTypeRequest.read(buf),
        )
    }

    override fun allocationSize(value: KeyRequestPair) = (
            FfiConverterOptionalTypeRequest.allocationSize(value.`cancellation`)
                    + FfiConverterTypeRequest.allocationSize(value.`keyRequest`)
            )

    override fun write(value: KeyRequestPair, buf: ByteBuffer) {
        FfiConverterOptionalTypeRequest.write(value.`cancellation`, buf)
        FfiConverterTypeRequest.write(value.`keyRequest`, buf)
    }
}
