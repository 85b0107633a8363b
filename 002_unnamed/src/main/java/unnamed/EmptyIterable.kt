/*
 * Singleton source whose get and take return itself, whatever the index, and whose iterator is
 * EmptyIterator.INSTANCE.
 */
package unnamed

object EmptyIterable : IterableSource, SequenceMarker {
    override fun get(i: Int): IterableSource = EmptyIterable

    override fun take(): IterableSource = EmptyIterable

    override fun iterator() = EmptyIterator.INSTANCE
}
