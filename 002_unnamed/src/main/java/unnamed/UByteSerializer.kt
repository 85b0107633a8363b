/*
 * Serializes UByte as an inline byte, reusing the standard UByte descriptor. Values from 128 to
 * 255 are written as negative bytes and restored by toUByte. For example, 200 goes out as -56 and
 * reads back as 200.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor =
        UByte.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UByte) {
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }

    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }
}
