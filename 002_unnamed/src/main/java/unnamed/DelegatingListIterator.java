/*
 * Adapts a ListIterator into a read-only list iterator whose elements pass through transform.
 * Backward moves and index queries go to the delegate kept by IteratorTransform, while add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class DelegatingListIterator<F, T> extends IteratorTransform<F, T> implements ListIterator<T> {

  @Override
  public final void add(T t) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return ((ListIterator) delegate).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    return ((ListIterator) delegate).nextIndex();
  }

  @Override
  public final T previous() {
    return transform((F) ((ListIterator) delegate).previous());
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator) delegate).previousIndex();
  }

  @Override
  public final void set(T t) {
    throw new UnsupportedOperationException();
  }


  /**
   * Any Iterator is accepted here, but each ListIterator method casts the delegate, so a plain
   * Iterator fails with ClassCastException on the first backward or index call.
   */
  public DelegatingListIterator(Iterator iterator) {
    super(iterator);
  }
}
