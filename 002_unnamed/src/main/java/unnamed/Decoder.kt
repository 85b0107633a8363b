/*
 * Declares the read side of a decoder: primitive and string reads, a not-null marker check, and
 * entry points for inline and structured values. decodeSerializableValue by default passes this
 * decoder to the given reader.
 */
package unnamed

public interface ValueDecoder {
    public fun decodeInline(descriptor: StructureDescriptor): ValueDecoder

    public fun decodeBoolean(): Boolean

    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

    public fun decodeFloat(): Float

    public fun decodeDouble(): Double

    public fun decodeChar(): Char

    public fun decodeString(): String

    public fun <T> decodeSerializableValue(deserializer: ValueReader<out T>): T = deserializer.read(this)

    public fun decodeNotNullMark(): Boolean

    public fun beginStructure(descriptor: StructureDescriptor): StructureDecoder
}
