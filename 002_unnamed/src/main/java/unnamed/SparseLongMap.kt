package unnamed

/**
 * Sparse mapping of long to any, with keys kept in ascending order.
 */
class SparseLongMap(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {


    /**
     * Returns the index for which `key` matches.
     * Returns a negative value if no such index exists.
     */
    fun indexOfKey(key: Long): Int {
        var high = size - 1
        if (high == -1) return -1
        val keys = keys
        var low = 0
        if (high == 0) {
            val l = keys[0]
            if (l == key) {
                return 0
            }
            return if (l > key) -2 else -1
        }
        while (low <= high) {
            // ushr keeps the midpoint non-negative even if low + high overflows Int.
            val guess = (low + high).ushr(1)
            val l1 = keys[guess]
            val shifted = l1 - key
            if (shifted < 0) {
                low = guess + 1
            } else if (shifted <= 0) {
                return guess
            } else {
                high = guess - 1
            }
        }
        // Not found gives minus the insertion point, minus 1. For keys [10, 20, 30] and key 25,
        // low ends at 2, so the result is -3.
        return -low - 1
    }

    /**
     * Creates a new SparseLongMap with an extra entry. The new entry is placed
     * in the correct position in the new SparseLongMap, and all remaining
     * non-null entries are copied.
     */
    fun copyWith(newValue: Any?, newKey: Long): SparseLongMap {
        val thisValues = this.values
        var indexToInsert = 0
        // Null values count as removed and are dropped, so the copy is compacted. For keys [1, 2,
        // 3], values [a, null, c] and newKey 5, the result is keys [1, 3, 5].
        val oldSize = thisValues.count { it != null }
        val size = oldSize + 1
        val keys = LongArray(size)
        val values = arrayOfNulls<Any>(size)
        // size is 1 only when no non-null value exists, so the result holds just the new entry.
        if (size > 1) {
            var indexToCopy = 0
            val thisKeys = this.keys
            val thisSize = this.size
            var thisValue: Any?
            while (indexToInsert < size && indexToCopy < thisSize) {
                val thisKey = thisKeys[indexToCopy]
                thisValue = thisValues[indexToCopy]

                // Equal keys are not replaced: an existing entry with newKey is copied first and
                // the new one follows it.
                if (thisKey > newKey) {
                    // Insert new key
                    keys[indexToInsert] = newKey
                    values[indexToInsert] = newValue
                    indexToInsert++
                    break
                }

                if (thisValue != null) {
                    // Insert old key
                    keys[indexToInsert] = thisKey
                    values[indexToInsert] = thisValue
                    indexToInsert++
                }
                indexToCopy++
            }

            // No larger key was met, so the new entry goes last, at index oldSize.
            if (indexToCopy == thisSize) {
                keys[oldSize] = newKey
                values[oldSize] = newValue
            } else {
                // Copies the remaining non-null entries after the new key, keeping ascending
                // order.
                while (indexToInsert < size) {
                    val thisKey = thisKeys[indexToCopy]
                    thisValue = thisValues[indexToCopy]

                    if (thisValue != null) {
                        keys[indexToInsert] = thisKey
                        values[indexToInsert] = thisValue
                        indexToInsert++
                    }
                    indexToCopy++
                }
            }
        } else {
            keys[0] = newKey
            values[0] = newValue
        }

        return SparseLongMap(size, keys, values)
    }
}
