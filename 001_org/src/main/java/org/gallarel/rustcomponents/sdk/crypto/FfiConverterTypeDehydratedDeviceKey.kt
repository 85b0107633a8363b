/*
 * Converts a DehydratedDeviceKey to and from a buffer by passing its single inner byte array to
 * FfiConverterByteArray, so its encoded form is exactly that array's encoding.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDeviceKey : FfiConverterRustBuffer<DehydratedDeviceKey> {
    override fun read(buf: ByteBuffer): DehydratedDeviceKey {
        return DehydratedDeviceKey(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: DehydratedDeviceKey) = (
            FfiConverterByteArray.allocationSize(value.inner)
            )

    override fun write(value: DehydratedDeviceKey, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.inner, buf)
    }
}
