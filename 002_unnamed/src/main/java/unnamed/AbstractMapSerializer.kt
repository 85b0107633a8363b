/*
 * Base for map serializers that writes each entry as two consecutive elements, key then value, and
 * reads them back pair by pair into a mutable map builder. Both directions get the descriptor by
 * casting this to MapSerializerImpl, so every subclass must be one.
 */
package unnamed

/**
 * Base class for [Map<K, V>] serializers.
 */
abstract class AbstractMapSerializer<Key, Value, Collection, Builder: MutableMap<Key, Value>>(
    valueSerializer: KSerializer<Value>
) : AbstractCollectionSerializer<Map.Entry<Key, Value>, Collection, Builder>() {

    // Keys are always written with the same fixed serializer.
    @Suppress("UNCHECKED_CAST")
    val keySerializer: KSerializer<Key> = DefaultKeySerializer as KSerializer<Key>
    /**
     * Values use the serializer passed to the constructor, unlike keys.
     */
    val valueSerializer: KSerializer<Value> = valueSerializer

    final override fun PrimitiveEncoder.serialize(value: Collection) {
        checkCapacity(value)
        val descriptor = (this@AbstractMapSerializer as MapSerializerImpl<*, *>).mapDescriptor
        val dataDescriptor = encodeType(descriptor)
        val iterator = collectionIterator(value)
        var index = 0
        // Entry n writes its key at index 2n and its value at 2n+1, so the third entry uses 4 and
        // 5.
        while (iterator.hasNext()) {
            val (k, v) = iterator.next()
            dataDescriptor.visitGenericValue(descriptor, index, keySerializer, k)
            dataDescriptor.visitGenericValue(descriptor, index + 1, valueSerializer, v)
            index += 2
        }
        dataDescriptor.visitEnd(descriptor)
    }

    final override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder) {
        val descriptor = (this as MapSerializerImpl<*, *>).mapDescriptor
        val key = decoder.decodeSerializableElement(descriptor, index, keySerializer)
        val vIndex = decoder.decodeElementIndex(descriptor)

        // A key read at index 4 requires the decoder to return 5 next, or IllegalArgumentException
        // is thrown.
        require(vIndex == index + 1) { "Value must follow key in a map, index for key: $index, returned index for value: $vIndex" }
        // For a repeated key, the earlier value is passed in to be updated, unless the value kind
        // is VariantBase. Otherwise a freshly decoded value replaces it.
        builder[key] = if (builder.containsKey(key) && valueSerializer.descriptor.kind !is VariantBase)
            decoder.decodeSerializableElement(descriptor, vIndex, valueSerializer, builder[key])
        else
            decoder.decodeSerializableElement(descriptor, vIndex, valueSerializer)
    }
}
