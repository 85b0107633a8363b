/*
 * Encodes a map from string keys to SignatureState enum values as a 4-byte count, then each key
 * followed by the value's ordinal plus one as a 4-byte int. read looks each number up in the
 * enum's constants, and a number outside their range becomes a RuntimeException.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.SignatureState

object FfiConverterMapStringTypeSignatureState: FfiConverterRustBuffer<Map<String, SignatureState>> {
    override fun allocationSize(value: Map<String, SignatureState>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            // enum values are written as a 4-byte ordinal
            FfiConverterString.allocationSize(k) +
            4UL
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): Map<String, SignatureState> {
        val len = buf.getInt()
        return buildMap<String, SignatureState>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                // enum ordinals on the wire are 1-based
                val v = try {
                    // A wire value of 1 gives the first constant, while 0 gives index -1 and a
                    // value above the constant count runs past the end, and both of these reach
                    // the catch.
                    SignatureState.values()[buf.getInt() - 1]
                } catch (e: IndexOutOfBoundsException) {
                    throw RuntimeException("invalid enum value, something is very wrong!!", e)
                }
                this[k] = v
            }
        }
    }

    override fun write(value: Map<String, SignatureState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            // This must stay the inverse of the subtraction in read.
            buf.putInt(v.ordinal + 1)
        }
    }
}
