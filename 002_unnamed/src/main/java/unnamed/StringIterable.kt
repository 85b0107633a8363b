/*
 * Each iteration yields the parts of text through a new StringPartIterator.
 */
package unnamed

class StringIterable(
  val text: String
) : IterableSource<String> {
  override fun iterator(): Iterator<String> = StringPartIterator(text)
}
