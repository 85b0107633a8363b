/*
 * Maps a DehydratedDevices object to a Long handle and back: lower takes the handle from
 * uniffiCloneHandle, lift wraps a handle in a new object, and read and write move that handle as
 * one Long.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDevices: FfiConverter<DehydratedDevices, Long> {
    override fun lift(value: Long): DehydratedDevices {
        return DehydratedDevices(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): DehydratedDevices {
        return lift(buf.getLong())
    }

    override fun lower(value: DehydratedDevices): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Always 8 bytes, the size of the single Long that write puts and read gets.
     */
    override fun allocationSize(value: DehydratedDevices) = 8UL

    override fun write(value: DehydratedDevices, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
