/*
 * Orders entries by value from largest to smallest by swapping the arguments passed to
 * compareValues.
 */
package unnamed

import java.util.Comparator

class DescendingByValueComparator<T> : Comparator<ValuedEntry> {
    override fun compare(v1: ValuedEntry, v2: ValuedEntry): Int {
        return Comparisons.compareValues(v2.value, v1.value)
    }
}
