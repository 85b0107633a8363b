/*
 * Passes an OlmMachine across the boundary as a Long handle. lower returns uniffiCloneHandle, lift
 * wraps a handle in a new OlmMachine, and buffers store the handle as one 8-byte long.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeOlmMachine: FfiConverter<OlmMachine, Long> {
    override fun lower(value: OlmMachine): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): OlmMachine {
        return OlmMachine(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): OlmMachine {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: OlmMachine) = 8UL

    override fun write(value: OlmMachine, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
