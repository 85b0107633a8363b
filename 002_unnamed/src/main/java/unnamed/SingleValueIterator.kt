/*
 * Yields value exactly once; a further next reports through ConfigErrorLog and returns null.
 */
package unnamed

class SingleValueIterator(val value: Any?) : Iterator<Any?> {
    var pending = true

    override fun hasNext(): Boolean {
        return pending
    }

    override fun next(): Any? {
        if (pending) {
            pending = false
            return value
        }
        ConfigErrorLog.noMoreElements()
        return null
    }
}
