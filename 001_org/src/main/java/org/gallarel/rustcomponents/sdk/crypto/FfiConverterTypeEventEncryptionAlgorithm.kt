/*
 * Encodes EventEncryptionAlgorithm as a 4-byte number equal to its ordinal plus one, so the first
 * declared constant is 1, and read subtracts one to index values().
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

import android.util.Log

public object FfiConverterTypeEventEncryptionAlgorithm : FfiConverterRustBuffer<EventEncryptionAlgorithm> {
    override fun read(buf: ByteBuffer) =
        try {
            EventEncryptionAlgorithm.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // A wire value of 0 gives index -1 and also lands here, where the error is logged and
            // then rethrown.
            Log.e("uniffi", "invalid enum value, something is very wrong!!", e)
            throw e
        }

    override fun allocationSize(value: EventEncryptionAlgorithm) = 4uL

    override fun write(value: EventEncryptionAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
