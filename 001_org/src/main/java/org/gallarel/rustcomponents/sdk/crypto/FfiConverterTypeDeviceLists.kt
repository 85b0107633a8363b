/*
 * Converts DeviceLists to and from a buffer as two string sequences, changed then left, with read,
 * allocationSize and write all keeping that order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDeviceLists : FfiConverterRustBuffer<DeviceLists> {
    override fun read(buf: ByteBuffer): DeviceLists {
        // Both fields share a type, so only their position separates changed from left, and
        // swapping these reads would still compile.
        return DeviceLists(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: DeviceLists) = (
            FfiConverterSequenceString.allocationSize(value.changed)
                    + FfiConverterSequenceString.allocationSize(value.left)
            )

    override fun write(value: DeviceLists, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.changed, buf)
        FfiConverterSequenceString.write(value.left, buf)
    }
}
