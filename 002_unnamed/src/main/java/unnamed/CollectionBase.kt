/*
 * Iterates by asking subclasses for an IndexedValues through values(), and isEmpty checks the
 * storage count after a cast to ArrayBackedCollection.
 */
package unnamed

/**
 * Base collection whose values come from [values].
 */
abstract class CollectionBase<K, V> : Iterable<V>,
    ReadOnlyMarker {
    val isEmpty: Boolean
        get() = (this as ArrayBackedCollection<*, *>).storage.count() == 0

    override fun iterator(): Iterator<V> {
        return this.values().iterator()
    }

    abstract fun values(): IndexedValues<V>

    abstract class Bounds<K, V, T : V>(@JvmField val size: Int)
}
