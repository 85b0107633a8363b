/*
 * Accumulates shorts in a growable array; build wraps a copy trimmed to size, so later writes
 * don't reach it.
 */
package unnamed

import kotlin.math.max

class ShortArrayBuilder: ArrayBuilder() {
    lateinit var data: ShortArray
    var size = 0

    override fun build(): Any {
        return WrappedShortArray(data.copyOf(size))
    }

    override fun ensureCapacity(i: Int) {
        // Grows to double or straight to i, whichever is larger, so length 10 needing 25 becomes
        // 25.
        if (data.size < i) { data = data.copyOf(max(data.size * 2, i)) }
    }

    override fun currentSize(): Int {
        return size
    }

}
