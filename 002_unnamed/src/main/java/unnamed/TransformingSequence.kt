/*
 * Flattens a sequence lazily. Each source element is mapped by the transformer, the result is
 * turned into an iterator, and the items of those iterators are yielded in order. Each call to
 * iterator() makes a fresh FlatteningIterator over a new source iterator. A three-state flag lets
 * hasNext be called repeatedly without skipping items, and next advances only when no item is
 * already ready.
 */
package unnamed

class TransformingSequence<T, R, E>(
    sequence: Sequence<T>,
    transformer: Function1<T, R>,
    iterator: Function1<R, Iterator<E>>
) :
    Sequence<E> {
    val sequence: Sequence<T>
    val transformer: Function1<T, R>
    val iterator: Function1<R, Iterator<E>>

    override operator fun iterator(): Iterator<E> {
        return FlatteningIterator()
    }

    inner class FlatteningIterator :
        Iterator<E> {
        var iterator: Iterator<T>
        var itemIterator: Iterator<E>? = null
        var state: Int

        // 0 -- not initialized,
        // 1 -- item is ready,
        // 2 -- finished, dry
        @Suppress("UNCHECKED_CAST")
        override operator fun next(): E {
            if (state == 2) {
                throw NoSuchElementException()
            }
            // State 1 means advance already found an item, so that item is taken directly; state 0
            // advances first. Either way the state goes back to 0 after the item is taken.
            if (state != 0 || advance()) {
                state = 0
                return itemIterator!!.next()
            }
            throw NoSuchElementException()
        }

        override operator fun hasNext(): Boolean {
            when (state) {
                1 -> return true
                2 -> return false
                else -> return advance()
            }
        }

        fun advance(): Boolean {
            while (true) {
                // Items left in the current inner iterator are used before the next source element
                // is pulled.
                if (itemIterator?.hasNext() != true) {
                    if (iterator.hasNext()) {
                        val element: T = iterator.next()
                        val nextIterator: Iterator<E> =
                            this@TransformingSequence.iterator.invoke(transformer.invoke(element))
                        // Empty inner iterators are skipped: if the source [1, 2] maps to an empty
                        // iterator and then to one holding a, only a is yielded.
                        if (nextIterator.hasNext()) {
                            itemIterator = nextIterator
                            state = 1
                            return true
                        }
                        continue
                    }
                    // Once the source is exhausted the state stays 2, so later calls end without
                    // touching the source again.
                    state = 2
                    itemIterator = null
                    return false
                }
                state = 1
                return true
            }
        }

        init {
            iterator = this@TransformingSequence.sequence.iterator()
            state = 0
        }
    }

    init {
        this.sequence = sequence
        this.transformer = transformer
        this.iterator = iterator
    }
}
