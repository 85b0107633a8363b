/*
 * Decodes and encodes KeyImportException with the variant numbers 1 to 3 for Export, CryptoStore
 * and Json. Read follows the number with one string that it passes to the constructor, while write
 * puts only the 4-byte number.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer


public object FfiConverterTypeKeyImportError : FfiConverterRustBuffer<KeyImportException> {
    override fun read(buf: ByteBuffer): KeyImportException {
        
        return when(buf.getInt()) {
            1 -> KeyImportException.Export(
                FfiConverterString.read(buf),
                )
            2 -> KeyImportException.CryptoStore(
                FfiConverterString.read(buf),
                )
            3 -> KeyImportException.Json(
                FfiConverterString.read(buf),
                )
            else -> {
                // Any other number, such as 0 or 4, throws rather than picking a variant.
                throw RuntimeException("invalid error enum value, something is very wrong!!")
            }
        }
    }

    override fun allocationSize(value: KeyImportException): ULong {
        // Matches write, which emits only the variant number.
        return 4UL
    }

    override fun write(value: KeyImportException, buf: ByteBuffer) {
        when(value) {
            is KeyImportException.Export -> {
                buf.putInt(1)
                Unit
            }
            is KeyImportException.CryptoStore -> {
                buf.putInt(2)
                Unit
            }
            is KeyImportException.Json -> {
                buf.putInt(3)
                Unit
            }
        }
    }

}
