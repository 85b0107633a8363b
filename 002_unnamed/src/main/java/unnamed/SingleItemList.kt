/*
 * Presents one value as a list of size 1. get returns the value only at the given index and null
 * elsewhere; set always throws.
 */
package unnamed

class SingleItemList<T>(private val value: T, private val index: Int) : AbstractListBase<T>() {

    override val size get() = 1

    override operator fun set(position: Int, value: T) = throw IllegalStateException()

    override operator fun get(position: Int): T? = if (position == index) value else null

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var pending = true

        override fun hasNext() = pending

        // The first call returns the value; any later call reports no element through
        // ConfigErrorLog.
        override fun next(): T {
            if (pending) {
                pending = false
                return value
            } else ConfigErrorLog.noSuchElement()
        }
    }
}
