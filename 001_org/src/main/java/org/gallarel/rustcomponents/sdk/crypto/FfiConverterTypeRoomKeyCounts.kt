/*
 * Serializes RoomKeyCounts as two consecutive Long values, total then backedUp, with no header.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeRoomKeyCounts : FfiConverterRustBuffer<RoomKeyCounts> {
    override fun read(buf: ByteBuffer) =
        RoomKeyCounts(
            total = FfiConverterLong.read(buf),
            backedUp = FfiConverterLong.read(buf),
        )

    /**
     * Sums the sizes FfiConverterLong reports for each field. Write must fill exactly this many
     * bytes, in the same total-then-backedUp order.
     */
    override fun allocationSize(value: RoomKeyCounts) =
        (
            FfiConverterLong.allocationSize(value.total) +
                FfiConverterLong.allocationSize(value.backedUp)
        )

    override fun write(
        value: RoomKeyCounts,
        buf: ByteBuffer,
    ) {
        FfiConverterLong.write(value.total, buf)
        FfiConverterLong.write(value.backedUp, buf)
    }
}
