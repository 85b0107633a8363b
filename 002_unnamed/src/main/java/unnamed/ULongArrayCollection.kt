/*
 * Exposes a LongArray as a read-only collection of SizedItem values. Each stored long is wrapped
 * in a SizedItem only when the iterator reaches it. contains and containsAll compare a SizedItem's
 * value against the raw longs. size and isEmpty read the array length directly. hashCode and
 * toString use the array's contents.
 */
package unnamed

@Annotation2
class ULongArrayCollection(
    val storage: LongArray
) : Collection<SizedItem> {
    override operator fun contains(element: SizedItem): Boolean {
        return storage.contains(element.value)
    }

    override fun containsAll(elements: Collection<SizedItem>): Boolean {
        val items: Collection<Any?> = elements
        // Elements are viewed as Any?, so an entry that is not a SizedItem makes the result false
        // instead of throwing.
        return items.all { it is SizedItem && it.value in storage }
    }

    override fun iterator(): Iterator<SizedItem> {
        return ULongArrayIterator(storage)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ULongArrayCollection) return false
        val a1 = other.storage
        return storage == a1
    }

    override fun hashCode(): Int {
        return storage.contentHashCode()
    }

    override fun toString(): String {
        return "ULongArray(storage=${storage.contentToString()})"
    }

    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.size == 0


    class ULongArrayIterator(val array: LongArray) : Iterator<SizedItem> {
        /**
         * Position of the next element to return.
         */
        var index = 0
        override fun hasNext() = (index < array.size)

        /**
         * Once the array is used up, next throws NoSuchElementException with the current index as
         * its message.
         */
        override fun next() = if (index < array.size) SizedItem(array[index++]) else throw NoSuchElementException(index.toString())
    }
}
