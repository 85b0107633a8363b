/*
 * Converts the Device record to and from a buffer field by field. Read, allocationSize and write
 * all walk the same ten fields in the same order: user id, device id, key map, algorithm list,
 * optional display name, three booleans, a ULong first-seen value, and a final dehydrated flag.
 * The buffer carries no field names, so this order is the whole format.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    override fun read(buf: ByteBuffer): Device {
        // The arguments are positional, so each read must line up with the Device constructor's
        // parameter order; swapping two reads of the same type, such as the two strings or any of
        // the booleans, would still compile but mix up the values.
        return Device(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums each field's own size and must count exactly what write emits, so that a buffer sized
     * from it fits the written data.
     */
    override fun allocationSize(value: Device) = (
            FfiConverterString.allocationSize(value.userId)
                    + FfiConverterString.allocationSize(value.deviceId)
                    + FfiConverterMapStringString.allocationSize(value.keys)
                    + FfiConverterSequenceString.allocationSize(value.algorithms)
                    + FfiConverterOptionalString.allocationSize(value.displayName)
                    + FfiConverterBoolean.allocationSize(value.isBlocked)
                    + FfiConverterBoolean.allocationSize(value.locallyTrusted)
                    + FfiConverterBoolean.allocationSize(value.crossSigningTrusted)
                    + FfiConverterULong.allocationSize(value.firstTimeSeenTs)
                    + FfiConverterBoolean.allocationSize(value.dehydrated)
            )

    /**
     * The write order must match the read order exactly, including the ULong that sits between the
     * third and fourth booleans.
     */
    override fun write(value: Device, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterMapStringString.write(value.keys, buf)
        FfiConverterSequenceString.write(value.algorithms, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterBoolean.write(value.isBlocked, buf)
        FfiConverterBoolean.write(value.locallyTrusted, buf)
        FfiConverterBoolean.write(value.crossSigningTrusted, buf)
        FfiConverterULong.write(value.firstTimeSeenTs, buf)
        FfiConverterBoolean.write(value.dehydrated, buf)
    }
}
