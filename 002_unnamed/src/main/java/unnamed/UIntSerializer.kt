/*
 * Encodes a UInt as an inline Int under the built-in UInt descriptor and decodes it back, typed as
 * Any? in both directions.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

object UIntSerializer : KSerializer<Any?> {

    val uintDescriptor: SerialDescriptor = UInt.serializer().descriptor

    override val descriptor: SerialDescriptor
        get() = uintDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        // Any value that is not a UInt fails with a ClassCastException.
        val data = (value as UInt).toInt()
        // toInt keeps the bits, so 4294967295u is written as -1, and toUInt in deserialize turns
        // -1 back into 4294967295u.
        encoder.encodeInline(uintDescriptor).encodeInt(data)
    }

    override fun deserialize(decoder: Decoder): Any? {
        return decoder.decodeInline(uintDescriptor).decodeInt().toUInt()
    }

}
