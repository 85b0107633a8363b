/*
 * Growable long buffer. values must be assigned before any other call, and build copies only the
 * first size entries.
 */
package unnamed

class LongArrayBuilder : ArrayBuilder<LongArray>() {
    lateinit var values: LongArray

    override var size: Int = 0

    override fun build(): LongArray =
        values.copyOf(size)

    override fun ensureExtraCapacity(capacity: Int) {
        // Grows to at least double the current length, e.g. length 4 asked for 5 becomes 8.
        if (values.size < capacity) {
            val newSize = maxOf(values.size * 2, capacity)
            values = values.copyOf(newSize)
        }
    }
}
