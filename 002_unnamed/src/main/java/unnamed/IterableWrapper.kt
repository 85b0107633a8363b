package unnamed

/** Wraps an [ElementSequence] into an [Iterable]. */
class IterableWrapper<out T>(private val source: Sequence<T>) : Iterable<T> {
    /**
     * Each call asks source for its iterator, so repeat iteration works only if source supplies a
     * fresh one.
     */
    override fun iterator(): Iterator<T> = source.iterator()
}
