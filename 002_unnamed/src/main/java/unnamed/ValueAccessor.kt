/*
 * Reads the item at this accessor's index from a CollectionBase, ignoring the lookup argument.
 */
package unnamed

class ValueAccessor<K, V, T : V>(
    index: Int
) : CollectionBase.Bounds<K, V, T>(
    index) {
    fun lookupValue(lookup: PropertyRef, value: Any): Any? {
        val owner = value as CollectionBase<*>
        return owner.items[index]
    }

}
