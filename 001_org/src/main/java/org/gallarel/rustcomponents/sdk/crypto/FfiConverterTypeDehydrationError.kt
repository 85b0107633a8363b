/*
 * Decodes and encodes DehydrationException across the buffer boundary. Read takes a 4-byte variant
 * number from 1 to 7, then one string that it passes to the chosen variant's constructor, while
 * write puts only that variant number. Read and write must keep the same number for each variant,
 * so adding or reordering a variant means changing both when blocks.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer


public object FfiConverterTypeDehydrationError : FfiConverterRustBuffer<DehydrationException> {
    override fun read(buf: ByteBuffer): DehydrationException {
        
        // Example: an int of 5 followed by a string yields DehydrationException.Store holding that
        // string, while 0, 8 or any negative number reaches the else branch.
        return when(buf.getInt()) {
            1 -> DehydrationException.Pickle(
                FfiConverterString.read(buf),
                )
            2 -> DehydrationException.LegacyPickle(
                FfiConverterString.read(buf),
                )
            3 -> DehydrationException.MissingSigningKey(
                FfiConverterString.read(buf),
                )
            4 -> DehydrationException.Json(
                FfiConverterString.read(buf),
                )
            5 -> DehydrationException.Store(
                FfiConverterString.read(buf),
                )
            6 -> DehydrationException.PickleKeyLength(
                FfiConverterString.read(buf),
                )
            7 -> DehydrationException.Rand(
                FfiConverterString.read(buf),
                )
            else -> {
                // Throws instead of returning a default, so an unknown variant number never turns
                // into the wrong exception type.
                throw RuntimeException("invalid error enum value, something is very wrong!!")
            }
        }
    }

    override fun allocationSize(value: DehydrationException): ULong {
        // Counts only the 4-byte variant number, which is all that write puts.
        return 4UL
    }

    override fun write(value: DehydrationException, buf: ByteBuffer) {
        // Each branch writes the same number that read maps back to that subclass.
        when(value) {
            is DehydrationException.Pickle -> {
                buf.putInt(1)
                Unit
            }
            is DehydrationException.LegacyPickle -> {
                buf.putInt(2)
                Unit
            }
            is DehydrationException.MissingSigningKey -> {
                buf.putInt(3)
                Unit
            }
            is DehydrationException.Json -> {
                buf.putInt(4)
                Unit
            }
            is DehydrationException.Store -> {
                buf.putInt(5)
                Unit
            }
            is DehydrationException.PickleKeyLength -> {
                buf.putInt(6)
                Unit
            }
            is DehydrationException.Rand -> {
                buf.putInt(7)
                Unit
            }
        }
    }

}
