/*
 * Carries a list of RoomKeyInfo through a buffer as an Int count followed by each element encoded
 * with FfiConverterTypeRoomKeyInfo, with read rebuilding the list in the same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeRoomKeyInfo: FfiConverterRustBuffer<List<RoomKeyInfo>> {
    override fun read(buf: ByteBuffer): List<RoomKeyInfo> {
        val len = buf.getInt()
        return List<RoomKeyInfo>(len) {
            FfiConverterTypeRoomKeyInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomKeyInfo>): ULong {
        val sizeForLength = 4UL
        // For example, items of 10 and 12 bytes sum to 22, and the count brings the total to 26.
        val sizeForItems = value.map { FfiConverterTypeRoomKeyInfo.allocationSize(it) }.sum()
        return sizeForItems + sizeForLength
    }

    override fun write(value: List<RoomKeyInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRoomKeyInfo.write(it, buf)
        }
    }
}
