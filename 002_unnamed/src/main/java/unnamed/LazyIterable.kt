/*
 * Each iterator() call wraps a fresh provider iterator in an IndexedIterator.
 */
package unnamed

class LazyIterable<T>(
  val iteratorProvider: Provider<Iterator<T>>
) : Iterable<IndexedItem<T>> {
  override fun iterator(): Iterator<IndexedItem<T>> = IndexedIterator(iteratorProvider.invoke())
}
