/*
 * Growable long buffer whose build wraps a copy of the first size values in a
 * ULongArrayCollection. values must be assigned before any other call.
 */
package unnamed

class LongArrayListBuilder : ArrayBuilder<ULongArrayCollection>() {
    lateinit var values: LongArray

    override var size: Int = 0

    override fun build(): ULongArrayCollection =
        ULongArrayCollection(values.copyOf(size))

    override fun ensureExtraCapacity(capacity: Int) {
        // Takes double the length or the requested capacity, whichever is larger, e.g. 4 asked for
        // 20 becomes 20.
        if (values.size < capacity) {
            val newSize = maxOf(values.size * 2, capacity)
            values = values.copyOf(newSize)
        }
    }
}
