/*
 * Iterates longs from start by step, stopping after the value equal to end. For start 1, end 3,
 * step 1 it yields 1, 2, 3.
 */
package unnamed

class LongRangeIterator(start: Long, private val end: Long, private val step: Long) : Iterator<Long> {
    private var hasMore = if (step > 0) start <= end else start >= end
    private var nextValue = if (hasMore) start else end

    override fun hasNext() = hasMore

    override fun next(): Long {
        val n = nextValue
        // Reaching end clears hasMore, and a further call reports no element through
        // ConfigErrorLog.
        if (n == end) {
            if (hasMore) hasMore = false
            else ConfigErrorLog.noSuchElement()
        } else {
            nextValue += step
        }
        return n
    }
}
