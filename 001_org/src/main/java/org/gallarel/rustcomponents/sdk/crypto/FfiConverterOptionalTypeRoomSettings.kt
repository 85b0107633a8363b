/*
 * Converts optional RoomSettings for the byte buffer as one flag byte, followed for non-null
 * values by the settings as encoded by FfiConverterTypeRoomSettings.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomSettings: FfiConverterRustBuffer<RoomSettings?> {
    override fun read(buf: ByteBuffer): RoomSettings? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomSettings.read(buf)
    }

    override fun allocationSize(value: RoomSettings?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRoomSettings.allocationSize(value)
        }
    }

    override fun write(value: RoomSettings?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag goes first because read checks it before deciding whether to decode
            // settings.
            buf.put(1)
            FfiConverterTypeRoomSettings.write(value, buf)
        }
    }
}
