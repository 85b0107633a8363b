/*
 * Converts a KeysImportResult to and from a byte buffer as three fields in a fixed order: imported
 * and total as longs, then the nested map of keys. read rebuilds the value from positional
 * arguments, so read, write and allocationSize must list the fields in the same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeysImportResult: FfiConverterRustBuffer<KeysImportResult> {
    override fun read(buf: ByteBuffer): KeysImportResult {
        return KeysImportResult(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterMapStringMapStringSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: KeysImportResult) = (
            FfiConverterLong.allocationSize(value.`imported`)
                    + FfiConverterLong.allocationSize(value.`total`)
                    + FfiConverterMapStringMapStringSequenceString.allocationSize(value.`keys`)
            )

    override fun write(value: KeysImportResult, buf: ByteBuffer) {
        FfiConverterLong.write(value.`imported`, buf)
        FfiConverterLong.write(value.`total`, buf)
        FfiConverterMapStringMapStringSequenceString.write(value.`keys`, buf)
    }
}
