/*
 * Converts OutgoingVerificationRequest to and from a byte buffer as a 4-byte tag followed by the
 * variant's string fields. Tag 1 is ToDevice, with request id, event type and body. Tag 2 is
 * InRoom, with request id, room id, event type and content. write emits the tag and then the
 * fields in the order read consumes them.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeOutgoingVerificationRequest : FfiConverterRustBuffer<OutgoingVerificationRequest> {
    override fun read(buf: ByteBuffer): OutgoingVerificationRequest {
        // The tag sets how many strings follow: 1 reads three and 2 reads four. Any other value,
        // for example 0, throws a RuntimeException after only the tag has been consumed.
        return when (buf.getInt()) {
            1 -> OutgoingVerificationRequest.ToDevice(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> OutgoingVerificationRequest.InRoom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 tag bytes plus its string sizes, so InRoom needs one more string than
     * ToDevice.
     */
    override fun allocationSize(value: OutgoingVerificationRequest) = when (value) {
        // 4 bytes for the variant tag
        is OutgoingVerificationRequest.ToDevice -> (
                4UL
                        + FfiConverterString.allocationSize(value.`requestId`)
                        + FfiConverterString.allocationSize(value.`eventType`)
                        + FfiConverterString.allocationSize(value.`body`)
                )
        is OutgoingVerificationRequest.InRoom -> (
                4UL
                        + FfiConverterString.allocationSize(value.`requestId`)
                        + FfiConverterString.allocationSize(value.`roomId`)
                        + FfiConverterString.allocationSize(value.`eventType`)
                        + FfiConverterString.allocationSize(value.`content`)
                )
    }

    override fun write(value: OutgoingVerificationRequest, buf: ByteBuffer) {
        when (value) {
            is OutgoingVerificationRequest.ToDevice -> {
                buf.putInt(1)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
            is OutgoingVerificationRequest.InRoom -> {
                // This tag must equal the value read matches for InRoom. Otherwise the value would
                // be read back as the wrong variant or rejected.
                buf.putInt(2)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`roomId`, buf)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`content`, buf)
                Unit
            }
        }.let { /* used as an expression so the when must be exhaustive */ }
    }
}
