/*
 * Serializes a RequestVerificationResult by handing its two fields, verification then request, to
 * their own converters in sequence.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeRequestVerificationResult : FfiConverterRustBuffer<RequestVerificationResult> {
    /**
     * Reads in the same order that write emits, because this record adds no tag or separator
     * between its fields.
     */
    override fun read(buf: ByteBuffer) =
        RequestVerificationResult(
            verification = FfiConverterTypeVerificationRequest.read(buf),
            request = FfiConverterTypeOutgoingVerificationRequest.read(buf),
        )

    /**
     * The total is just the sum of both fields' sizes, with no extra header.
     */
    override fun allocationSize(value: RequestVerificationResult) =
        (
            FfiConverterTypeVerificationRequest.allocationSize(value.verification) +
                FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.request)
        )

    override fun write(
        value: RequestVerificationResult,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeVerificationRequest.write(value.verification, buf)
        FfiConverterTypeOutgoingVerificationRequest.write(value.request, buf)
    }
}
