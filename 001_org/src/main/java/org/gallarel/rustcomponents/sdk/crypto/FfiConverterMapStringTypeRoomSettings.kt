/*
 * Encodes a map from string keys to RoomSettings values as a 4-byte entry count followed by each
 * key and then its value, each using its own converter. read reverses write in the same order, and
 * allocationSize adds up the same parts that write puts into the buffer.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterMapStringTypeRoomSettings: FfiConverterRustBuffer<Map<String, RoomSettings>> {
    override fun allocationSize(value: Map<String, RoomSettings>): ULong {
        val spaceForMapSize = 4UL
        // For one entry, the size is 4 plus the key's encoded size plus the value's encoded size.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeRoomSettings.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): Map<String, RoomSettings> {
        val len = buf.getInt()
        // Entries are read in the order they were written, and a repeated key keeps the later
        // value.
        return buildMap<String, RoomSettings>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeRoomSettings.read(buf)
                this[k] = v
            }
        }
    }

    override fun write(value: Map<String, RoomSettings>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeRoomSettings.write(v, buf)
        }
    }
}
