/*
 * Serializes UShort as an inline signed short, reusing the built-in UShort descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

object UShortSerializer : KSerializer<UShort> {

    override val descriptor: SerialDescriptor = UShort.serializer().descriptor

    override fun deserialize(decoder: Decoder): UShort {
        // toUShort reinterprets the bits, so a stored -1 decodes back to 65535.
        return decoder.decodeInline(descriptor).decodeShort().toUShort()
    }

    override fun serialize(encoder: Encoder, value: UShort) {
        // Example: 65535u is written as short -1, while values up to 32767 keep their number.
        encoder.encodeInline(descriptor).encodeShort(value.toShort())
    }
}
