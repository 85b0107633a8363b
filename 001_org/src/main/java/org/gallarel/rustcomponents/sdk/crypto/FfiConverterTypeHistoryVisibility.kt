/*
 * Encodes HistoryVisibility as a 4-byte number one above its ordinal, so reordering the enum's
 * constants changes their encoded values.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

import android.util.Log

public object FfiConverterTypeHistoryVisibility : FfiConverterRustBuffer<HistoryVisibility> {
    override fun read(buf: ByteBuffer) =
        try {
            // Example: a wire value of 2 selects values()[1], the second declared constant.
            HistoryVisibility.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            Log.e("uniffi", "invalid enum value, something is very wrong!!", e)
            throw e
        }

    override fun allocationSize(value: HistoryVisibility) = 4uL

    override fun write(value: HistoryVisibility, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
