/*
 * Converters that carry Kotlin values across the FFI boundary. lift and lower map a value to and
 * from its plain FFI type, and read, write and allocationSize handle its serialized form in a
 * ByteBuffer. Numbers take 1, 4 or 8 bytes; byte arrays, sequences and maps start with an Int
 * count, and optionals start with a flag byte. The generic converters nest, so a reader has to
 * consume the fields in the same order a writer put them.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/*
 * The converters of the plain types and collections the bindings pass across the FFI.
 */

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any non-zero byte reads as true, so a byte 2 lifts to true, while lower writes only 1 or 0.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value
    override fun read(buf: ByteBuffer): Int = buf.getInt()
    override fun lower(value: Int): Int = value
    override fun allocationSize(value: Int) = 4UL
    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * The bits are kept, not the value: Int -1 lifts to UInt 4294967295 and lowers back to -1.
     */
    override fun lift(value: Int): UInt = value.toUInt()
    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())
    override fun lower(value: UInt): Int = value.toInt()
    override fun allocationSize(value: UInt) = 4UL
    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value
    override fun read(buf: ByteBuffer): Long = buf.getLong()
    override fun lower(value: Long): Long = value
    override fun allocationSize(value: Long) = 8UL
    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

object FfiConverterULong : FfiConverter<ULong, Long> {
    /**
     * The same reinterpretation at 64 bits: Long -1 lifts to ULong 18446744073709551615.
     */
    override fun lift(value: Long): ULong = value.toULong()
    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())
    override fun lower(value: ULong): Long = value.toLong()
    override fun allocationSize(value: ULong) = 8UL
    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray {
        // The Int length prefix comes first. A negative length makes ByteArray throw, and fewer
        // remaining bytes than len make get throw BufferUnderflowException.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }
    /**
     * Four bytes for the length plus the content, so a 3-byte array needs 7 bytes.
     */
    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

/** A sequence: its length as an Int, then each item. */
open class FfiConverterSequence<T>(private val item: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> {
        val len = buf.getInt()
        // Items are read one after another from the buffer's current position, so each item
        // converter has to consume exactly what its write produced.
        return List(len) { item.read(buf) }
    }
    /**
     * For example, three Ints need 4 + 3 × 4 = 16 bytes.
     */
    override fun allocationSize(value: List<T>): ULong = 4UL + value.map { item.allocationSize(it) }.sum()
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { item.write(it, buf) }
    }
}

/** A map: its length as an Int, then each key and value. */
open class FfiConverterMap<K, V>(private val key: FfiConverter<K, *>, private val value: FfiConverter<V, *>) : FfiConverterRustBuffer<Map<K, V>> {
    override fun allocationSize(value: Map<K, V>): ULong {
        val spaceForMapSize = 4UL
        // `this.value` names the value converter, because the parameter `value` here is the map
        // itself; the same shadowing applies in write.
        val spaceForChildren = value.map { (k, v) -> key.allocationSize(k) + this.value.allocationSize(v) }.sum()
        return spaceForMapSize + spaceForChildren
    }
    override fun read(buf: ByteBuffer): Map<K, V> {
        val len = buf.getInt()
        return buildMap<K, V>(len) {
            repeat(len) {
                val k = key.read(buf)
                val v = value.read(buf)
                // Keys and values alternate in the buffer. A repeated key overwrites the earlier
                // entry, which leaves the map with fewer entries than len.
                this[k] = v
            }
        }
    }
    override fun write(value: Map<K, V>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { (k, v) ->
            key.write(k, buf)
            this.value.write(v, buf)
        }
    }
}

/** An optional: a flag byte, then the value when the flag is 1. */
open class FfiConverterOptional<T>(private val item: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any non-zero flag counts as present and is followed by the item.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else item.read(buf)
    /**
     * An optional Int needs 5 bytes when set and 1 byte when null.
     */
    override fun allocationSize(value: T?): ULong = if (value == null) 1UL else 1UL + item.allocationSize(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            item.write(value, buf)
        }
    }
}

/**
 * Singleton converters for the concrete types. The nested ones reuse the inner objects; for
 * example, MapStringMapStringSequenceString handles a map of string to a map of string to a list
 * of strings.
 */
object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)
object FfiConverterSequenceInt : FfiConverterSequence<Int>(FfiConverterInt)
object FfiConverterSequenceTypeDevice : FfiConverterSequence<Device>(FfiConverterTypeDevice)
object FfiConverterMapStringString : FfiConverterMap<String, String>(FfiConverterString, FfiConverterString)
object FfiConverterMapStringInt : FfiConverterMap<String, Int>(FfiConverterString, FfiConverterInt)
object FfiConverterMapStringMapStringString : FfiConverterMap<String, Map<String, String>>(FfiConverterString, FfiConverterMapStringString)
object FfiConverterMapStringSequenceString : FfiConverterMap<String, List<String>>(FfiConverterString, FfiConverterSequenceString)
object FfiConverterMapStringMapStringSequenceString : FfiConverterMap<String, Map<String, List<String>>>(FfiConverterString, FfiConverterMapStringSequenceString)
