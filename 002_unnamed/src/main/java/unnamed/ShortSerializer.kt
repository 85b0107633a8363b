/*
 * Serializes Short values by handing them directly to the encoder and decoder's short primitives,
 * with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object ShortSerializer : KSerializer<Short> {
    /**
     * Serial name kotlin.Short with kind SHORT, so formats treat the value as a primitive 16-bit
     * integer.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT)

    public override fun deserialize(decoder: Decoder): Short {
        return decoder.decodeShort()
    }

    public override fun serialize(encoder: Encoder, value: Short) {
        encoder.encodeShort(value)
    }
}
