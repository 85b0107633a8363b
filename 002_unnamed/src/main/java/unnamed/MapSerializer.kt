/*
 * Serializes maps through AbstractMapSerializer, building decoded entries in a LinkedHashMap so
 * their order is kept, and returns that builder itself as the Map.
 */
package unnamed

import java.util.LinkedHashMap

class MapSerializer<K, V>(
    serializer: KSerializer<*>
): AbstractMapSerializer<K, V, Map<K, V>, LinkedHashMap<K, V>>(
    serializer) {
    /**
     * The first argument is the PrimitiveSerializers descriptor and the second is the given
     * serializer's descriptor.
     */
    override val descriptor: DataDescriptor =
        LinkedMapDescriptor(PrimitiveSerializers.descriptor, serializer.descriptor)

    override fun newBuilder(): LinkedHashMap<K, V> {
        return LinkedHashMap<K, V>()
    }

    override fun builderSize(value: LinkedHashMap<K, V>): Int {
        // Counts two per entry, one for the key and one for the value.
        return value.size * 2
    }

    override fun entriesIterator(value: Map<K, V>): Iterator<*> {
        return value.entries.iterator()
    }

    override fun collectionSize(value: Map<K, V>): Int {
        return value.size
    }

    override fun toBuilder(value: Map<K, V>): LinkedHashMap<K, V> {
        throw NullPointerException()
    }

    override fun toResult(
        value: LinkedHashMap<K, V>
    ): Map<K, V> {
        return value
    }

}
