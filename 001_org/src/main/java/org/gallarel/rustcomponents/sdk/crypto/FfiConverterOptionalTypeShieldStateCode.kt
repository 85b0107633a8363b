/*
 * Encodes a nullable ShieldStateCode inline rather than through another converter: a flag byte,
 * then for present values a 4-byte integer holding the enum's 1-based ordinal.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

import uniffi.matrix_sdk_common.ShieldStateCode

import android.util.Log

public object FfiConverterOptionalTypeShieldStateCode : FfiConverterRustBuffer<ShieldStateCode?> {
    override fun read(buf: ByteBuffer): ShieldStateCode? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Enum values are written as their 1-based ordinal
        return try {
            // For example, a stored 1 selects values()[0], while a stored 0 or a value beyond the
            // enum count throws and is caught below.
            ShieldStateCode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // An invalid ordinal is logged and returned as null.
            Log.e("uniffi", "invalid enum value, something is very wrong!!", e)
            null
        }
    }

    override fun allocationSize(value: ShieldStateCode?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One flag byte plus the 4-byte ordinal
            return 5UL
        }
    }

    override fun write(value: ShieldStateCode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putInt(value.ordinal + 1)
        }
    }
}
