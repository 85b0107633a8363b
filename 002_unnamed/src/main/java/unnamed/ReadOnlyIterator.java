/*
 * A base iterator whose final remove always throws UnsupportedOperationException, leaving hasNext
 * and next to subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
   @Override
   @Deprecated
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
