/*
 * Serializes an object as an empty structure and always deserializes to the same held instance,
 * rejecting input that carries any element.
 */
package unnamed

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

import kotlinx.serialization.SerializationException

class SingletonSerializer<T: Any>(@JvmField val value: T): KSerializer<T> {
    @JvmField
    val annotations: List<Annotation> = emptyList()

    @JvmField
    val lazyDescriptor: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IndexedLambda(this, 8))

    override val descriptor: DataDescriptor
        get() = lazyDescriptor.value as DataDescriptor

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encoderFor(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val input = decoder.beginStructure(descriptor)
        val index = input.decodeElementIndex(descriptor)
        // -1 marks the end of the structure; any element index is unexpected here
        if (index != -1) {
            throw SerializationException("Unexpected index $index")
        }
        input.endStructure(descriptor)
        // Nothing is read from the input; the held instance is returned.
        return value
    }
}
