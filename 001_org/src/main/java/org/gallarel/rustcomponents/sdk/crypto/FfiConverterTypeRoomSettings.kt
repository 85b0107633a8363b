/*
 * Encodes RoomSettings as the algorithm, through its own converter, followed by the
 * onlyAllowTrustedDevices flag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeRoomSettings : FfiConverterRustBuffer<RoomSettings> {
    /**
     * The algorithm is read first because write emits it first. Swapping either side would
     * misalign the flag.
     */
    override fun read(buf: ByteBuffer): RoomSettings {
        return RoomSettings(
            algorithm = FfiConverterTypeEventEncryptionAlgorithm.read(buf),
            onlyAllowTrustedDevices = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the algorithm's encoded size plus the Boolean converter's size.
     */
    override fun allocationSize(value: RoomSettings) =
        (
            FfiConverterTypeEventEncryptionAlgorithm.allocationSize(value.algorithm) +
                FfiConverterBoolean.allocationSize(value.onlyAllowTrustedDevices)
        )

    override fun write(
        value: RoomSettings,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeEventEncryptionAlgorithm.write(value.algorithm, buf)
        FfiConverterBoolean.write(value.onlyAllowTrustedDevices, buf)
    }
}
