/*
 * Forwards hasNext and next to a string iterator but refuses removal. The delegate must be
 * assigned before first use.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyStringIterator implements Iterator {
    public Iterator<String> delegate;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
