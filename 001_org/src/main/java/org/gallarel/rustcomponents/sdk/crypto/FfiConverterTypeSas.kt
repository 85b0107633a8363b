/*
 * Passes Sas objects across the boundary as Long handles. lower sends the result of
 * uniffiCloneHandle, and lift wraps a received handle in a new Sas.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeSas : FfiConverter<Sas, Long> {
    override fun lower(value: Sas): Long = value.uniffiCloneHandle()

    override fun lift(value: Long) = Sas(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * This matches the single putLong in write.
     */
    override fun allocationSize(value: Sas) = 8UL

    override fun write(
        value: Sas,
        buf: ByteBuffer,
    ) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
