/*
 * Serialises EncryptionSettings as six fields in a fixed order: an algorithm enum, two ULong
 * rotation values, a history visibility enum and two booleans. Each enum goes through its own
 * converter as a 4-byte number, and the other fields go through the shared primitive converters.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeEncryptionSettings : FfiConverterRustBuffer<EncryptionSettings> {
    override fun read(buf: ByteBuffer): EncryptionSettings {
        // The arguments are positional: rotationPeriod is read before rotationPeriodMsgs, and
        // onlyAllowTrustedDevices before errorOnVerifiedUserProblem, matching write, and each
        // same-typed pair would still compile if swapped.
        return EncryptionSettings(
            FfiConverterTypeEventEncryptionAlgorithm.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeHistoryVisibility.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Must total exactly the bytes that write produces, field for field.
     */
    override fun allocationSize(value: EncryptionSettings) = (
            FfiConverterTypeEventEncryptionAlgorithm.allocationSize(value.algorithm)
                    + FfiConverterULong.allocationSize(value.rotationPeriod)
                    + FfiConverterULong.allocationSize(value.rotationPeriodMsgs)
                    + FfiConverterTypeHistoryVisibility.allocationSize(value.historyVisibility)
                    + FfiConverterBoolean.allocationSize(value.onlyAllowTrustedDevices)
                    + FfiConverterBoolean.allocationSize(value.errorOnVerifiedUserProblem)
            )

    override fun write(value: EncryptionSettings, buf: ByteBuffer) {
        FfiConverterTypeEventEncryptionAlgorithm.write(value.algorithm, buf)
        FfiConverterULong.write(value.rotationPeriod, buf)
        FfiConverterULong.write(value.rotationPeriodMsgs, buf)
        FfiConverterTypeHistoryVisibility.write(value.historyVisibility, buf)
        FfiConverterBoolean.write(value.onlyAllowTrustedDevices, buf)
        FfiConverterBoolean.write(value.errorOnVerifiedUserProblem, buf)
    }
}
