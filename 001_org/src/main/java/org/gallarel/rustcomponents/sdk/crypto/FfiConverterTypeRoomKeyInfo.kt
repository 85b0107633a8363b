/*
 * Converts a RoomKeyInfo to and from a buffer as four strings in a fixed order: algorithm, roomId,
 * senderKey, sessionId.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeRoomKeyInfo : FfiConverterRustBuffer<RoomKeyInfo> {
    override fun read(buf: ByteBuffer): RoomKeyInfo {
        // Named arguments are evaluated in the order written, so the reads run top to bottom and
        // must match the write order below.
        return RoomKeyInfo(
            algorithm = FfiConverterString.read(buf),
            roomId = FfiConverterString.read(buf),
            senderKey = FfiConverterString.read(buf),
            sessionId = FfiConverterString.read(buf),
        )
    }

    /**
     * Each string's size comes from FfiConverterString, so this total follows whatever per-string
     * framing that converter uses.
     */
    override fun allocationSize(value: RoomKeyInfo) =
        (
            FfiConverterString.allocationSize(value.algorithm) +
                FfiConverterString.allocationSize(value.roomId) +
                FfiConverterString.allocationSize(value.senderKey) +
                FfiConverterString.allocationSize(value.sessionId)
        )

    override fun write(
        value: RoomKeyInfo,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.algorithm, buf)
        FfiConverterString.write(value.roomId, buf)
        FfiConverterString.write(value.senderKey, buf)
        FfiConverterString.write(value.sessionId, buf)
    }
}
