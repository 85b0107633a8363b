/*
 * Converts a MigrationException to and from a byte buffer as a 4-byte variant tag followed by that
 * variant's fields. Generic is the only variant; its tag is 1 and it carries one error-message
 * string.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMigrationError : FfiConverterRustBuffer<MigrationException> {
    override fun read(buf: ByteBuffer): MigrationException {
        // Any tag other than 1, such as 0 or 2, is not a known variant, so reading stops with a
        // RuntimeException.
        return when (buf.getInt()) {
            1 -> MigrationException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: MigrationException): ULong {
        return when (value) {
            // 4 bytes for the variant tag
            is MigrationException.Generic -> (
                    4UL
                            + FfiConverterString.allocationSize(value.`errorMessage`)
                    )
        }
    }

    override fun write(value: MigrationException, buf: ByteBuffer) {
        when (value) {
            is MigrationException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`errorMessage`, buf)
                Unit
            }
        }.let { /* used as an expression so the when must be exhaustive */ }
    }
}
